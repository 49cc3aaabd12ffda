/*
 * Robolectric tests of the news detail screen and of the list ad rows, each reaching its screen as
 * a user would through Screens. They check the toolbar, the HTML or URL the WebView loads, the
 * favourite toggle with its icon, toast and follow-up interstitial, and the share text. They also
 * check the fallback from AdMob and Unity banners to StartApp, and from AdMob native to StartApp
 * native, when the failWith switches make a network fail.
 */
package app;

import static app.Screens.detail;
import static app.Screens.idle;
import static app.Screens.idleFor;
import static app.Screens.list;
import static app.Screens.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtarix.tafsir_jalalain_lengkap.R;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsDetail;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsListByCategory;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsAdapter2;
import database.NewsDatabase;
import models.NewsItem2;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * The menu lives on the toolbar rather than the activity's options menu, so items are looked
     * up there.
     */
    private static MenuItem menuItem(ActivityNewsDetail detail, int id) {
        return ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * Icons are compared by the resource id Robolectric recorded when each drawable was made.
     */
    private static int iconOf(MenuItem item) {
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void opensTheTappedNewsWithItsContent() {
        ActivityNewsDetail detail = detail(0);
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        assertEquals("Al-Fatihah 1-3", toolbar.getTitle().toString());
        // A luminance below 0.1 means a dark bar, so the white title stays readable.
        assertTrue("the white title reads on the bar",
                Color.luminance(((ColorDrawable) toolbar.getBackground()).getColor()) < 0.1);
        // The up arrow must be enabled, and the home click below must finish the screen.
        assertTrue((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) detail.findViewById(R.id.desc))
                .getLastLoadDataWithBaseURL();
        // The content is wrapped in a head whose style caps image width at 100%, and the entry's
        // image from the asset folder is appended; the progress bar is gone once the page is
        // loaded.
        assertTrue(page.data.startsWith("<head><style>img{max-width: 100%;"));
        assertTrue(page.data.endsWith("the <b>Most Gracious</b>, the Most Merciful.</p>"
                + "<img src=\"file:///android_asset/images/news.png\"/>"));
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility());

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());

        Screens.reset();
        // Row 3 is loaded as a URL rather than as inline HTML, and its settings must never allow
        // mixed content.
        ActivityNewsDetail page2 = detail(3);
        WebView web = page2.findViewById(R.id.desc);
        assertEquals("https://quran.com/1", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void favouriteAddsThenRemoves() {
        ActivityNewsDetail detail = detail(1);
        // Row 1 has id 2 and is not a favourite yet, so the outline icon shows.
        assertEquals(R.drawable.ic_favorite_outline_white, iconOf(menuItem(detail, R.id.menu_favorite)));

        select(detail, R.id.menu_favorite);
        // One select stores exactly one row for id 2 with the entry's title, makes the icon solid
        // and shows the favorite_added toast.
        assertEquals(1, new NewsDatabase(detail).getFavorites("2").size());
        assertEquals("Al-Fatihah 4-5", new NewsDatabase(detail).getFavorites("2").get(0).getTitle());
        assertEquals(R.drawable.ic_favorite_white, iconOf(menuItem(detail, R.id.menu_favorite)));
        assertEquals(detail.getString(R.string.favorite_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // The interstitial is due after interstitialDelayMs; a second toast marks that it was
        // shown and dismissed.
        idleFor(ActivityNewsDetail.interstitialDelayMs);
        idle();
        assertEquals("the interstitial was shown and dismissed", 2, ShadowToast.shownToastCount());

        // A new detail screen for the same row reads the stored state: the icon starts solid, and
        // selecting removes the row and shows favorite_removed.
        Screens.reset();
        ActivityNewsDetail again = detail(1);
        assertEquals(R.drawable.ic_favorite_white, iconOf(menuItem(again, R.id.menu_favorite)));
        select(again, R.id.menu_favorite);
        assertTrue(new NewsDatabase(again).getFavorites("2").isEmpty());
        assertEquals(R.drawable.ic_favorite_outline_white, iconOf(menuItem(again, R.id.menu_favorite)));
        assertEquals(again.getString(R.string.favorite_removed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTitleAndPlainContent() {
        ActivityNewsDetail detail = detail(1);
        select(detail, R.id.menu_share);
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The share text is the title, a newline, the content without HTML tags, and last a store
        // link built from the package name.
        assertTrue(text.startsWith("Al-Fatihah 4-5\nMaster of the Day of Judgement."));
        assertTrue(text.endsWith("\nRead more in the app: https://play.google.com/store/apps/details?id="
                + detail.getPackageName()));
        assertFalse(text.contains("<p>"));
    }

    @Test
    public void bannersFillOrFallBackToStartApp() {
        ActivityNewsDetail detail = detail(1);
        FrameLayout admob = detail.findViewById(R.id.banner_main);
        FrameLayout unity = detail.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, admob.getVisibility());
        assertEquals("AdMob banner", text(admob.getChildAt(0)));
        assertEquals(View.VISIBLE, unity.getVisibility());
        assertEquals("Unity banner", text(unity.getChildAt(0)));

        Screens.reset();
        // With both networks failing, each slot stays visible and holds exactly one StartApp
        // Banner.
        MobileAds.failWith = "no fill";
        UnityAds.failWith = "no fill";
        detail = detail(1);
        admob = detail.findViewById(R.id.banner_main);
        unity = detail.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, admob.getVisibility());
        assertEquals(1, admob.getChildCount());
        assertTrue(admob.getChildAt(0) instanceof Banner);
        assertEquals(View.VISIBLE, unity.getVisibility());
        assertEquals(1, unity.getChildCount());
        assertTrue(unity.getChildAt(0) instanceof Banner);
        assertEquals("StartApp banner", text(unity.getChildAt(0)));
    }

    /** The ad row's views after AdMob, then StartApp, failed or filled as the switches say. */
    private static void assertAdRow(View row, String admobText, String startAppTitle, int startAppVisibility) {
        // Ads fill through posted callbacks, so the looper is drained first. The AdMob container
        // is gone when AdMob failed, the StartApp title stays empty unless StartApp filled, and
        // bg_view is hidden only when StartApp failed too.
        idle();
        assertEquals(admobText == null ? View.GONE : View.VISIBLE, row.findViewById(R.id.adsnative).getVisibility());
        if (admobText != null) {
            assertEquals(admobText, text(row.findViewById(R.id.my_template)));
        }
        assertEquals(startAppTitle, text(row.findViewById(R.id.startapp_native_title)));
        assertEquals(startAppVisibility, row.findViewById(R.id.bg_view).getVisibility());
    }

    @Test
    public void newsListAdRowFillsOrFallsBack() {
        // Child 2 of the first category's list is its ad row; with every network filling, AdMob
        // fills it and StartApp stays unused.
        View row = list(Screens.newsList(0)).getChildAt(2);
        assertAdRow(row, "AdMob native ad", "", View.VISIBLE);

        Screens.reset();
        MobileAds.failWith = "no fill";
        row = list(Screens.newsList(0)).getChildAt(2);
        // AdMob fails, so StartApp's native ad fills the row, with title and install button.
        assertAdRow(row, null, "StartApp native ad", View.VISIBLE);
        assertEquals("Install", text(row.findViewById(R.id.startapp_native_button)));

        // MobileAds.failWith is not reset, so both networks now fail and the row ends empty with
        // bg_view gone.
        StartAppAd.failWith = "no fill";
        row = list(Screens.newsList(0)).getChildAt(2);
        assertAdRow(row, null, "", View.GONE);
    }

    @Test
    public void newsAdapter2AdRowFillsOrFallsBack() {
        ActivityNewsListByCategory screen = Screens.newsList(0);
        List<NewsItem2> items = new ArrayList<>();
        // Four hand-built items; position 3 is bound as an ad row that still shows its news title
        // above the ad.
        for (int i = 1; i <= 4; i++) {
            NewsItem2 item = new NewsItem2();
            item.setId(String.valueOf(i));
            item.setTitle("News " + i);
            item.setCategory("Category");
            item.setImage("file:///android_asset/images/news.png");
            items.add(item);
        }
        NewsAdapter2 adapter = new NewsAdapter2(screen, items);
        ViewGroup parent = list(screen);

        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points to
        // the adapter's own hooks, so one holder can be bound without a list laying it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(3));
        adapter.bindViewHolder(holder, 3);
        assertEquals("News 4", text(holder.itemView.findViewById(R.id.news_title)));
        assertAdRow(holder.itemView, "AdMob native ad", "", View.VISIBLE);

        MobileAds.failWith = "no fill";
        // A new holder for each switch, so every case starts from fresh views.
        holder = adapter.createViewHolder(parent, adapter.getItemViewType(3));
        adapter.bindViewHolder(holder, 3);
        assertAdRow(holder.itemView, null, "StartApp native ad", View.VISIBLE);

        StartAppAd.failWith = "no fill";
        holder = adapter.createViewHolder(parent, adapter.getItemViewType(3));
        adapter.bindViewHolder(holder, 3);
        assertAdRow(holder.itemView, null, "", View.GONE);

        // Offline by the time the ad row made online is bound again: it stays an ad row.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Binding the same holder again with no active network must still set its news title.
        adapter.bindViewHolder(holder, 3);
        assertEquals("News 4", text(holder.itemView.findViewById(R.id.news_title)));
    }
}

package app;

import static app.Screens.idle;
import static app.Screens.idleFor;
import static app.Screens.list;
import static app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtarix.tafsir_jalalain_lengkap.R;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityAbout;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityMain;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsDetail;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsListByCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import app.news.CategoryAdapter;
import app.news.NewsAdapter3;
import counters.ClickCounter;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * Fails with an exception, not an assertion, when the row has no view with that id or that
     * view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsOneRowPerCategory() {
        RecyclerView list = list(Robolectric.setupActivity(ActivityMain.class));

        // setupActivity has already run layout, so the child count is the number of bound rows:
        // one per category.
        assertEquals(2, list.getChildCount());
        assertEquals("Al-Fatihah", text(list.getChildAt(0), R.id.category_title));
        assertEquals("Al-Baqarah", text(list.getChildAt(1), R.id.category_title));
    }

    @Test
    public void tapOnCategoryOpensItsNews() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        Intent intent = tap(main, list(main), 0);

        // Tapping row 0 stores id 1 and its name in AppState before the Intent is returned.
        assertEquals(1, AppState.categoryId);
        assertEquals("Al-Fatihah", AppState.categoryName);
        assertEquals(ActivityNewsListByCategory.class.getName(), intent.getComponent().getClassName());

        ActivityNewsListByCategory news =
                Robolectric.buildActivity(ActivityNewsListByCategory.class, intent).setup().get();
        assertEquals("Al-Fatihah", news.getTitle().toString());
        RecyclerView list = list(news);
        assertEquals(4, list.getChildCount());
        String[] titles = {"Al-Fatihah 1-3", "Al-Fatihah 4-5", "Al-Fatihah 6-7", "Al-Fatihah: the reading online"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.news_title));
            assertEquals("Al-Fatihah", text(list.getChildAt(i), R.id.category_name));
        }
        // Rows 0, 2 and 3 use the heading, ad and news holders, yet all four rows carry news_title
        // and category_name.
        assertEquals(NewsAdapter3.HeadingViewHolder.class, list.getChildViewHolder(list.getChildAt(0)).getClass());
        assertEquals(NewsAdapter3.AdViewHolder.class, list.getChildViewHolder(list.getChildAt(2)).getClass());
        assertEquals(NewsAdapter3.NewsViewHolder.class, list.getChildViewHolder(list.getChildAt(3)).getClass());
    }

    /**
     * Taps 1, 2 and 4 open at once, with tap 2 loading a Unity ad and tap 4 an interstitial, while
     * taps 3 and 5 start nothing until their ad ends. The counter reads 0 after tap 5 and 1 after
     * tap 6, so one cycle is five taps.
     */
    @Test
    public void categoryAdCycle() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        RecyclerView list = list(main);
        ShadowActivity shadow = shadowOf(main);

        assertNotNull("1 opens at once", tap(main, list, 1));
        assertNotNull("2 opens at once and loads the Unity ad", tap(main, list, 1));
        // Delivers the posted load answer so the Unity ad is ready before tap 3.
        idle();
        assertNull("3 waits for the Unity ad", tap(main, list, 1));
        idle();
        assertNotNull("3 opens when the Unity ad completes", shadow.getNextStartedActivity());
        assertNotNull("4 opens at once and loads the interstitial", tap(main, list, 1));
        idle();
        assertNull("5 waits for the interstitial", tap(main, list, 1));
        assertEquals(0, ClickCounter.categoryClicks);
        // Advances the looper clock by adDelayMs so work delayed that long runs; the next idle
        // runs the ad answers it posts.
        idleFor(CategoryAdapter.adDelayMs);
        idle();
        assertNotNull("5 opens when the interstitial is dismissed", shadow.getNextStartedActivity());
        assertNotNull("after the reset, 1 opens at once", tap(main, list, 1));
        assertEquals(1, ClickCounter.categoryClicks);
    }

    /**
     * The same cycle on news rows with the ads swapped: the interstitial comes on tap 2 and the
     * Unity ad on tap 4. Row i selects id i + 1, so rows 1, 3 and 0 give "2", "4" and "1".
     */
    @Test
    public void newsAdCycle() {
        ActivityNewsListByCategory news = Screens.newsList(0);
        RecyclerView list = list(news);
        ShadowActivity shadow = shadowOf(news);

        Intent first = tap(news, list, 1);
        assertEquals(ActivityNewsDetail.class.getName(), first.getComponent().getClassName());
        assertEquals("2", AppState.selectedId);
        assertNotNull("2 opens at once and loads the interstitial", tap(news, list, 1));
        idle();
        // A waiting tap still records its row's id at once; only the opening waits.
        assertNull("3 waits for the interstitial", tap(news, list, 3));
        assertEquals("4", AppState.selectedId);
        idleFor(NewsAdapter3.adLoadTimeout);
        idle();
        assertNotNull("3 opens when the interstitial is dismissed", shadow.getNextStartedActivity());
        assertNotNull("4 opens at once and loads the Unity ad", tap(news, list, 1));
        idle();
        assertNull("5 waits for the Unity ad", tap(news, list, 1));
        assertEquals(0, ClickCounter.count);
        idle();
        assertNotNull("5 opens when the Unity ad completes", shadow.getNextStartedActivity());
        assertNotNull("after the reset, 1 opens at once", tap(news, list, 0));
        assertEquals("1", AppState.selectedId);
    }

    @Test
    public void aboutShowsTheRowsOfTheArrays() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());
        ((RoboMenuItem) menu.getItem(0)).click();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAbout.class.getName(), intent.getComponent().getClassName());

        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class, intent).setup().get();
        ListView rows = (ListView) ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric lays out no ListView rows by itself; populateItems creates them so
        // getChildAt sees each one.
        shadowOf(rows).populateItems();
        String[] titles = about.getResources().getStringArray(R.array.about_titles);
        String[] subtitles = about.getResources().getStringArray(R.array.about_subtitles);
        assertEquals(titles.length, rows.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(rows.getChildAt(i), R.id.title));
            assertEquals(subtitles[i], text(rows.getChildAt(i), R.id.subtitle));
        }
    }
}

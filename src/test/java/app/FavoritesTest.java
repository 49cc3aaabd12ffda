/*
 * Robolectric tests of the Favourites screen. Favourites are made by toggling the favourite item
 * on the detail screens of rows in the first category, and the screen is then opened from the
 * launcher's menu. The tests check that the list is read again on resume after a removal, and that
 * taps follow NewsAdapter's five-step ad cycle. Screens.reset runs before each test because the
 * counters and ad switches are static.
 */
package app;

import static app.Screens.idle;
import static app.Screens.idleFor;
import static app.Screens.list;
import static app.Screens.select;
import static app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtarix.tafsir_jalalain_lengkap.R;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityFavorite;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityMain;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import app.news.NewsAdapter;
import counters.ClickCounter;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /** The favourite toggle on the detail screen of each of the first category's news rows, then the launcher's Favourites. */
    private static ActivityController<ActivityFavorite> favourites(int... newsRows) {
        // Each row gets its own detail screen through a new launcher; resetting afterwards stops
        // click counts from one toggle carrying an ad cycle into the next tap.
        for (int row : newsRows) {
            select(Screens.detail(row), R.id.menu_favorite);
            Screens.reset();
        }
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(1)).click();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup runs create, start and resume, so onResume has filled the list.
        return Robolectric.buildActivity(ActivityFavorite.class, intent).setup();
    }

    private static void assertRow(RecyclerView list, int row, String title) {
        assertEquals(title, ((TextView) list.getChildAt(row).findViewById(R.id.news_title)).getText().toString());
        // Both favourites come from the first category, so every row names Al-Fatihah.
        assertEquals("Al-Fatihah", ((TextView) list.getChildAt(row).findViewById(R.id.category_name)).getText().toString());
    }

    @Test
    public void listsTheStoredFavouritesAgainWhenBackInFront() {
        ActivityController<ActivityFavorite> controller = favourites(0, 1);
        ActivityFavorite screen = controller.get();
        assertEquals(screen.getString(R.string.favorites), screen.getTitle().toString());
        RecyclerView list = list(screen);
        // Rows 0 and 1 were added in that order, and getAllFavorites orders by rowid, so they come
        // back the same way.
        assertEquals(2, list.getChildCount());
        assertRow(list, 0, "Al-Fatihah 1-3");
        assertRow(list, 1, "Al-Fatihah 4-5");

        Intent intent = tap(screen, list, 0);
        // Pausing and stopping stands for leaving the list; the later start and resume bring it
        // back to the front, which runs onResume and its query again.
        controller.pause().stop();
        ActivityNewsDetail detail = Robolectric.buildActivity(ActivityNewsDetail.class, intent).setup().get();
        idle();
        // The tapped favourite is already stored, so the toggle removes it and only the second row
        // is left after the resume.
        select(detail, R.id.menu_favorite);
        controller.start().resume();
        list = list(screen);
        assertEquals(1, list.getChildCount());
        assertRow(list, 0, "Al-Fatihah 4-5");
    }

    @Test
    public void tapOpensTheFavouriteThroughTheAdCycle() {
        ActivityFavorite screen = favourites(0, 1).get();
        RecyclerView list = list(screen);
        ShadowActivity shadow = shadowOf(screen);

        // Tap 1 of the cycle opens at once and stores the item's id in AppState.selectedId; the
        // POSITION extra for row 0 is 1.
        Intent first = tap(screen, list, 0);
        assertEquals(ActivityNewsDetail.class.getName(), first.getComponent().getClassName());
        assertEquals("1", AppState.selectedId);
        assertEquals(1, first.getIntExtra("POSITION", 0));
        assertNotNull("2 opens at once and loads the interstitial", tap(screen, list, 1));
        assertEquals("2", AppState.selectedId);
        idle();
        // Tap 3 starts nothing until the interstitial, loaded on tap 2, is shown after adDelayMs
        // and dismissed; the intent then comes from that callback.
        assertNull("3 waits for the interstitial", tap(screen, list, 0));
        idleFor(NewsAdapter.adDelayMs);
        idle();
        assertNotNull("3 opens when the interstitial is dismissed", shadow.getNextStartedActivity());
        assertNotNull("4 opens at once and loads the Unity ad", tap(screen, list, 0));
        idle();
        // While tap 5 waits for the Unity ad, newsClicks is already 0, so the tap after the ad
        // counts as 1 and opens at once.
        assertNull("5 waits for the Unity ad", tap(screen, list, 0));
        assertEquals(0, ClickCounter.newsClicks);
        idle();
        assertNotNull("5 opens when the Unity ad completes", shadow.getNextStartedActivity());
        assertNotNull("after the reset, 1 opens at once", tap(screen, list, 0));
        assertEquals(1, ClickCounter.newsClicks);
    }
}

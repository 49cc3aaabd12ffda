/*
 * Test helpers that drive the app from the launcher. list finds the RecyclerView each screen sets
 * as its content, tap clicks a row and returns the intent it started, and newsList and detail
 * chain these through the launcher, category and news screens. idle and idleFor drain
 * Robolectric's paused main looper, which ad callbacks and delayed steps need.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtarix.tafsir_jalalain_lengkap.R;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityMain;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsDetail;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsListByCategory;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.robolectric.Robolectric;

import java.time.Duration;

import counters.ClickCounter;

/** Opens the app's screens the way a user reaches them. */
class Screens {

    /** Fresh counters and filling ad networks: the statics outlive a test. */
    static void reset() {
        // Every static counter and ad switch the tests touch is put back, so each test starts with
        // fresh ad cycles and with every network filling.
        ClickCounter.categoryClicks = 0;
        ClickCounter.newsClicks = 0;
        ClickCounter.count = 0;
        MobileAds.failWith = null;
        StartAppAd.failWith = null;
        UnityAds.failWith = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static RecyclerView list(Activity activity) {
        // Idles first so pending posts have run before the list is read; child 0 of the content
        // frame is the view given to setContentView.
        idle();
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static Intent tap(Activity activity, RecyclerView list, int row) {
        // Clicks the row's linearLayout view; getNextStartedActivity returns null when the tap
        // started nothing, such as while it waits for an ad.
        list.getChildAt(row).findViewById(R.id.linearLayout).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The detail screen's toolbar menu item with that id, as a user picks it. */
    static void select(ActivityNewsDetail detail, int id) {
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** The launcher, then a tap on the category in that row: its news list. */
    static ActivityNewsListByCategory newsList(int categoryRow) {
        // setupActivity runs create, start and resume, so the category list is filled before the
        // tap.
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        Intent intent = tap(main, list(main), categoryRow);
        // The news list takes its category from AppState, so the tap on the row must have set it.
        return Robolectric.buildActivity(ActivityNewsListByCategory.class, intent).setup().get();
    }

    /** The first category's list, then a tap on the news in that row: its detail screen. */
    static ActivityNewsDetail detail(int newsRow) {
        ActivityNewsListByCategory news = newsList(0);
        Intent intent = tap(news, list(news), newsRow);
        ActivityNewsDetail detail = Robolectric.buildActivity(ActivityNewsDetail.class, intent).setup().get();
        // Idles so that content loading and banners posted during setup have run before the test
        // checks them.
        idle();
        return detail;
    }
}

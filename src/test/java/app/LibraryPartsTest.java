/*
 * Robolectric tests of three library pieces: Options built by its builder, ExtendableSavedState
 * written to and read from a Parcel, and j_2's show for an unknown and a stored placement.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.options.Options;
import app.savedstate.ExtendableSavedState;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void optionsKeepTheValuesSetWhenBuilt() {
        Options.OptionsBuilder builder = new Options.OptionsBuilder()
                .setReadOnly(true).setMaxSize(64).setLogging(true).setThreadCount(4).setVerbose(true);
        Options options = builder.build();
        // Changing the builder after build must leave the built Options as it was, while a new
        // build picks up the new values.
        builder.setReadOnly(false).setMaxSize(1).setThreadCount(1);

        assertTrue(options.isReadOnly());
        assertEquals(64, options.getMaxSize());
        assertTrue(options.isLogging());
        assertEquals(4, options.getThreadCount());
        assertTrue(options.isVerbose());
        assertFalse(builder.build().isReadOnly());
    }

    @Test
    public void savedStateReadsBackFromAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putString("text", "one");
        Bundle second = new Bundle();
        second.putInt("number", 2);
        state.states.put("first", first);
        state.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Reading has to start where writing began, so the position is rewound to 0 before
        // createFromParcel.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);

        // Both bundles come back under their own keys with their values.
        assertEquals(2, read.states.size());
        assertEquals("one", read.states.get("first").getString("text"));
        assertEquals(2, read.states.get("second").getInt("number"));
    }

    @Test
    public void scarAdapterReportsMissingPlacementAndShowsStoredAd() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<GMAAdsError> errors = new ArrayList<>();
        List<Activity> shown = new ArrayList<>();
        // An anonymous subclass with empty loads, since j_2 leaves them abstract; the instance
        // initializer stores under placement "stored" a callback that records the activity it is
        // shown on.
        j_2 adapter = new j_2(errors::add) {
            {
                _loadedAds.put("stored", shown::add);
            }

            @Override
            public void loadInterstitialAd(Context context, ScarAdMetadata request,
                                           IScarInterstitialAdListenerWrapper callback) {
            }

            @Override
            public void loadRewardedAd(Context context, ScarAdMetadata request,
                                       IScarRewardedAdListenerWrapper callback) {
            }
        };

        // No ad is stored under "missing", so the error listener gets one GMAAdsError carrying the
        // placement id, the ad unit id and the message.
        adapter.show(activity, "unit", "missing");
        assertEquals(1, errors.size());
        assertEquals("missing", errors.get(0).placementId);
        assertEquals("unit", errors.get(0).adUnitId);
        assertEquals("Could not find ad for placement 'missing'.", errors.get(0).message);

        adapter.show(activity, "unit", "stored");
        // show posts the display to the main looper, so nothing is shown until idling runs it once
        // with the same activity, and no second error is reported.
        assertTrue(shown.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertSame(activity, shown.get(0));
        assertEquals(1, errors.size());
    }
}

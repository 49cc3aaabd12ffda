/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and f_2 need to run. */
package n4;

import android.content.Context;

/** Collects the signals of ad units and placements for the callback. */
public interface b_2 {
    void a(Context context, String[] adUnitIds, String[] placementIds, a_2 callback);
}

/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and f_2 need to run. */
package m4;

import android.app.Activity;

/** A loaded ad: a(activity) shows it. */
public interface a_2 {
    void a(Activity activity);
}

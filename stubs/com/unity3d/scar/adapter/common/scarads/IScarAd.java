/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and IScarAdapter need to run. */
package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

/** A loaded ad: show(activity) shows it. */
public interface IScarAd {
    void show(Activity activity);
}

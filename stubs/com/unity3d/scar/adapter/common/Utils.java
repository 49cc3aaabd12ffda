/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and IScarAdapter need to run. */
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main looper. */
public class Utils {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

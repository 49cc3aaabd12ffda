/* Stand-in for the StartApp SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The interstitial, and the switch for every StartApp load: while failWith is set, loads fail.
 */
public class StartAppAd {
    public static String failWith;

    /** Shows nothing. */
    public static void showAd(Context context) {
    }

    /** Answers on the main looper, never inside the caller's call. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

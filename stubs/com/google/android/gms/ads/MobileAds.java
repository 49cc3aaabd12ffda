/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialisation, and the switch for every AdMob load: while failWith is set, loads fail with it
 * as their message.
 */
public class MobileAds {
    public static String failWith;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Passes a null status, where AdMob passes an InitializationStatus.
        answer(() -> listener.onInitializationComplete(null));
    }

    /** Answers on the main looper, never inside the caller's call. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

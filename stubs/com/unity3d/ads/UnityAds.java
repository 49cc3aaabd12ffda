/* Stand-in for the Unity Ads SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads and shows: a placement shows once for each load. While failWith is set, every Unity load
 * fails with it as the message.
 */
public class UnityAds {
    public static String failWith;
    private static final Set<String> loaded = new HashSet<>();

    /**
     * Unity Ads defines more values.
     */
    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        answer(() -> {
            if (failWith != null) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, failWith);
            } else {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /**
     * Starts and completes in one task, never reporting a click or a skip; Unity completes only
     * when the ad ends.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        answer(() -> {
            if (!loaded.remove(placementId)) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                        "Placement " + placementId + " was not loaded");
            } else {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    /** Answers on the main looper, never inside the caller's call. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and f_2 need to run. */
package com.unity3d.scar.adapter.common;

/** An ad error: the placement, the ad unit and the message. */
public class b_2 {
    public final String placementId;
    public final String adUnitId;
    public final String message;

    private b_2(String placementId, String adUnitId, String message) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.message = message;
    }

    public static b_2 f(String placementId, String adUnitId, String message) {
        return new b_2(placementId, adUnitId, message);
    }
}

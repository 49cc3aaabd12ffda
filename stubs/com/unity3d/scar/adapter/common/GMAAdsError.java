/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and IScarAdapter need to run. */
package com.unity3d.scar.adapter.common;

/** An ad error: the placement, the ad unit and the message. */
public class GMAAdsError {
    public final String placementId;
    public final String adUnitId;
    public final String message;

    private GMAAdsError(String placementId, String adUnitId, String message) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.message = message;
    }

    public static GMAAdsError AdNotLoadedError(String placementId, String adUnitId, String message) {
        return new GMAAdsError(placementId, adUnitId, message);
    }
}

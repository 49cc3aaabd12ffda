/* Stand-in for the Unity Ads SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

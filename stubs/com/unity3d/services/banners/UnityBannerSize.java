/* Stand-in for the Unity Ads SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.unity3d.services.banners;

public class UnityBannerSize {
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

/* Stand-in for the Unity Ads SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}

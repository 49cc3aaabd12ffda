/* Stand-in for the StartApp SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.startapp.sdk.adsbase;

/** An ad that a listener hears about. */
public class Ad {
}

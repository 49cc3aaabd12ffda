/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads;

/** An ad error: its message. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

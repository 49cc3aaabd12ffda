/* Stand-in for the StartApp SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One native ad: title, description, a small bitmap and whether it is an app. */
public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    NativeAdDetails(String title) {
        this.title = title;
        imageBitmap.eraseColor(0xFFFF9800);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "A plain ad";
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public boolean isApp() {
        return true;
    }

    /**
     * Tracks nothing, unlike StartApp, which records clicks on the view.
     */
    public void registerViewForInteraction(View view) {
    }
}

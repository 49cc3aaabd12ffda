/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.ads.nativetemplates;

/** A native template style, made by its Builder. */
public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}

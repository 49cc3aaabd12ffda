/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

import android.content.Context;

/** A banner size: a(context, width) is the adaptive size for that width in dp. */
public class g_2 {
    final int width;
    final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}

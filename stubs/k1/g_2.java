/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

import android.content.Context;

/** A banner size: a(context, width) is the adaptive size for that width in dp. */
public class g_2 {
    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}

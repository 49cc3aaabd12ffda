/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

/** Full-screen content callback: b dismissed, c failed to show, e shown. */
public abstract class l_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}

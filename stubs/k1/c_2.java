/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

/** Ad listener: g on a failed load, i on a loaded ad. */
public abstract class c_2 {
    public void g(m_2 loadAdError) {
    }

    public void i() {
    }
}

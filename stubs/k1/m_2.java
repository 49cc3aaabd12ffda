/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

/** The error of a failed load. */
public class m_2 extends a_2 {
    public m_2(String message) {
        super(message);
    }
}

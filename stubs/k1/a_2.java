/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

/** An ad error: its message. */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}

/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package k1;

/** A listener type that app.options carries; nothing calls it. */
public interface x_2 {
}

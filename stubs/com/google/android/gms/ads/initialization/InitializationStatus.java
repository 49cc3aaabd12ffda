/* Stand-in for the AdMob SDK (not rebuilt): a plain ad that lets the app's code run. */
package com.google.android.gms.ads.initialization;

/** The state of the SDK's adapters after initialisation: the stand-in gives none. */
public interface InitializationStatus {
}

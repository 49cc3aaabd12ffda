/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and IScarAdapter need to run. */
package com.unity3d.scar.adapter.common;

/** Takes the errors of an adapter. */
public interface IAdsErrorHandler {
    void handleError(GMAAdsError error);
}

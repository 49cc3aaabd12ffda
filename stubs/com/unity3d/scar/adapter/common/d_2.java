/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and f_2 need to run. */
package com.unity3d.scar.adapter.common;

/** Takes the errors of an adapter. */
public interface d_2 {
    void handleError(b_2 error);
}

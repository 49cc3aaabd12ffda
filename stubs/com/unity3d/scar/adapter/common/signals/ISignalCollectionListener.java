/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and IScarAdapter need to run. */
package com.unity3d.scar.adapter.common.signals;

/** Hears the collected signals. */
public interface ISignalCollectionListener {
}

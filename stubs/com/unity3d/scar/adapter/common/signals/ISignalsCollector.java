/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and IScarAdapter need to run. */
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

/** Collects the signals of ad units and placements for the callback. */
public interface ISignalsCollector {
    void getSCARSignals(Context context, String[] adUnitIds, String[] placementIds,
                        ISignalCollectionListener callback);
}

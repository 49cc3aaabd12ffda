/*
 * Carries a view's parent saved state plus a map of Bundles keyed by name, so that several pieces
 * of state can be saved under their own keys. writeToParcel writes the parent state, then the
 * entry count, a keys array and a typed array of Bundles. The private Parcel constructor reads
 * them back in exactly that order, pairing keys and values by index. CREATOR passes any given
 * ClassLoader through to the parent restore, and uses null when none is given.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Splitting the map into parallel arrays at the same index is what lets the reader rebuild
        // each key with its Bundle. An empty map writes a count of 0 and two empty arrays.
        final int N = states.size();
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The reads must match the write order: count, keys, Bundles. Any change to one side has
        // to be made on the other.
        final int N = in.readInt();
        String[] keys = new String[N];
        in.readStringArray(keys);
        Bundle[] values = new Bundle[N];
        in.readTypedArray(values, Bundle.CREATOR);

        // The map is created with capacity N, so inserting the N entries doesn't resize it.
        states = new SimpleArrayMap<>(N);
        for (int i = 0; i < N; i++) {
            states.put(keys[i], values[i]);
        }
    }

    /**
     * Implementing ClassLoaderCreator lets the framework pass a class loader, which reaches the
     * parent restore through super(in, loader).
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
}

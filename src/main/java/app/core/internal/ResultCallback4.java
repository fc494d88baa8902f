/*
 * Parcelable callback type whose single method hands a ParcelWriter to the implementation.
 */
package app.core.internal;

import android.os.Parcelable;

public interface ResultCallback4 extends Parcelable {
    void deliver(ParcelWriter writer);
}

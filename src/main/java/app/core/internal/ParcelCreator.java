/*
 * Parcelable creator that rebuilds TimestampTriple objects from a parcel.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimestampTriple(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new TimestampTriple[i];
    }
}

/*
 * A Parcelable creator that rebuilds GeoPoint objects from a Parcel and allocates GeoPoint arrays
 * of the requested length, as Android unmarshalling requires.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFactory implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GeoPoint(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeoPoint[i];
    }
}

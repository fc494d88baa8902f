/*
 * Parcelable creator that rebuilds Timeline objects from a Parcel and allocates Timeline arrays of
 * the requested size.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Timeline[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Timeline(parcel);
    }
}

/*
 * Parcel creator that builds each KeyValueEntry through its Parcel constructor and sizes typed
 * KeyValueEntry arrays for Parcel.
 */
package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueEntryCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new KeyValueEntry(parcel);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new KeyValueEntry[n];
    }
}

/*
 * Parcel creator that builds each TextEntry through its Parcel constructor and sizes typed
 * TextEntry arrays.
 */
package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextEntryCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new TextEntry(parcel);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new TextEntry[n];
    }
}

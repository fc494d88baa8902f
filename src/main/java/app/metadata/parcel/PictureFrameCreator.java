/*
 * Parcel creator that builds each PictureFrame through its Parcel constructor and sizes typed
 * PictureFrame arrays for Parcel.
 */
package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PictureFrameCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new PictureFrame(parcel);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new PictureFrame[n];
    }
}

package app.event.remote;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the values of the analytics service's calls. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A present flag, then the value itself. */
    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

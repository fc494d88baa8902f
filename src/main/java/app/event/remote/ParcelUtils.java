package app.event.remote;

import android.os.IInterface;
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

    /** A present flag, then the value itself (as read above). */
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** The binder of the interface, or null. */
    public static void write(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A flag as an int, 1 or 0. */
    public static void write(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}

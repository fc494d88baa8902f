package app.metadata.ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads binder call values. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A present flag, then the value itself. */
    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

package app.lifecycle.tasks;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the values of the measurement service's calls into their parcels. */
public final class ActivityRemoteLoader {
    public static final int VERSION = 0;

    private ActivityRemoteLoader() {
    }

    /** A present flag, then the bundle (or other parcelable) itself. */
    public static void writeBundle(Parcel parcel, Parcelable bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

package app.core.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes the values of binder calls: nullable parcelables, interfaces, and the end-of-data check. */
public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** The proxies' form for a binder argument (a callback or listener interface): writes its binder. */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeNameCode(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBinderObject(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    /** A call's data must have been read to its end. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    // The same end-of-data check, under the names some binder stubs call it by.

    public static void readHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void recycle(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void writeUri(Parcel parcel, android.net.Uri uri) {
        writeParcelable(parcel, uri);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }
}

package app.core.internal;

import android.os.IInterface;
import android.os.Parcel;

/** Writes plain values into a binder call's reply. */
public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeValue(Parcel parcel, IInterface value) {
        ParcelUtils.writeBinder(parcel, value);
    }

    /** Writes a bundle as a present/absent flag followed by its contents. */
    public static void writeBundle(Parcel parcel, android.os.Bundle value) {
        ParcelUtils.writeParcelable(parcel, value);
    }
}

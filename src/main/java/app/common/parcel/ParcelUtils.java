package app.common.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reading the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntValue(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Checks that the object was read up to its end. */
    public static void finishHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void checkHeaderEnd(Parcel parcel, int end) {
        finishHeader(parcel, end);
    }
}

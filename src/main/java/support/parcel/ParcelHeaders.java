package support.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The object header of the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelHeaders {
    private ParcelHeaders() {
    }

    /** Starts an object; returns the position that finishHeader needs. */
    public static int beginHeader(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

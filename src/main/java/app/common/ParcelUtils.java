package app.common;

import android.os.Parcel;

/** Checks and the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}

package app.common.parcel;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reading the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }
}

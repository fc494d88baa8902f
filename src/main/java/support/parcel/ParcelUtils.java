package support.parcel;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Checks and the safe-parcel format, forwarded to play-services-basement, and the other small helpers its callers use. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    /** The object header: every caller loops while the position is below the end this returns. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }
}

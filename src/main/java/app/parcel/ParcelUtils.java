package app.parcel;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reading the safe-parcel format in the creators of this SDK's parcelables, forwarded to play-services-basement. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }
}

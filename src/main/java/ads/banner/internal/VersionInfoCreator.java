/*
 * Reads a VersionInfo back from a Parcel. It matches field ids 1 to 4 to major, minor, label and
 * timestamp in any order and skips every other id.
 */
package ads.banner.internal;

import shared.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        long timestamp = 0;
        String label = null;
        int major = 0;
        int minor = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                major = ParcelUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                minor = ParcelUtils.readInt(parcel, header);
            } else if (fieldId == 3) {
                label = ParcelUtils.createString(parcel, header);
            } else if (fieldId != 4) {
                ParcelUtils.skipUnknownField(parcel, header);
            } else {
                timestamp = ParcelUtils.readLong(parcel, header);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new VersionInfo(major, minor, label, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfo[size];
    }
}

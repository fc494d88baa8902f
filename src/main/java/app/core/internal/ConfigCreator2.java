/*
 * Rebuilds an AccountInfo from a parcel: it reads the object's end position, then reads tagged
 * fields until that position, keeping ids 1 and 3 as ints, 2 as a string and 1000 as the version
 * code. Unknown ids are skipped, so absent fields stay 0 or null.
 */
package app.core.internal;

import app.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator2 implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int versionCode = 0;
        int firstValue = 0;
        int secondValue = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the field header, which hold the field id.
            char c = (char) header;
            if (c == 1) {
                firstValue = ParcelUtils.readIntField(parcel, header);
            } else if (c == 2) {
                str = ParcelUtils.readStringField(parcel, header);
            } else if (c == 3) {
                secondValue = ParcelUtils.readIntField(parcel, header);
            } else if (c != 1000) {
                ParcelUtils.skipUnknownField(parcel, header);
            } else {
                versionCode = ParcelUtils.readIntField(parcel, header);
            }
        }
        ParcelUtils.finishHeader(parcel, end);

        return new AccountInfo(versionCode, firstValue, str, secondValue);
    }
}

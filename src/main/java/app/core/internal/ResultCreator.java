/*
 * Reads an IdentityParcel from a header-delimited Parcel object. It loops over tagged fields until
 * the end position, reading field 1 as an int and fields 2 and 3 as strings, and skips unknown
 * fields.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        int i = 0;
        int end = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int c = parcel.readInt();
            // The field id is the low 16 bits kept by the char cast; the full header word c goes
            // to the read helpers.
            char c2 = (char) c;
            if (c2 == 1) {
                i = ParcelUtils.readInt(parcel, c);
            } else if (c2 == 2) {
                str2 = ParcelUtils.createString(parcel, c);
            } else if (c2 != 3) {
                ParcelUtils.skipUnknownField(parcel, c);
            } else {
                str = ParcelUtils.createString(parcel, c);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Absent fields keep 0 and null; note field 2 is the second constructor argument and field
        // 3 the third.
        return new IdentityParcel(i, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentityParcel[i];
    }
}

/*
 * Parcelable creator that rebuilds an IntTriple from a field-tagged parcel. It reads up to the end
 * position given by the header. The low 16 bits of each field header select field 1, 2 or 3, and
 * other ids are skipped. Fields absent from the parcel stay 0, and repeated ids keep the last
 * value read.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = common.parcel.ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits identify the field; the full header int is passed to the reader
            // calls.
            char c = (char) readInt;
            if (c == 1) {
                i = common.parcel.ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = common.parcel.ParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                common.parcel.ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i3 = common.parcel.ParcelReader.readInt(parcel, readInt);
            }
        }
        common.parcel.ParcelReader.finishHeader(parcel, end);
        return new IntTriple(i, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array required by the Parcelable.Creator contract.
        return new IntTriple[i];
    }
}

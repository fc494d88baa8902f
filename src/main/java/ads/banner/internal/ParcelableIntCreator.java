/*
 * Rebuilds an IntHolder from a field-tagged parcel. It reads field headers until the object's end,
 * keeps the value of field 2 and skips every other field, so a parcel without field 2 yields 0.
 */
package ads.banner.internal;

import support.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new IntHolder[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are compared against field id 2.
            if (((char) readInt) != 2) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                i = ParcelUtils.readInt(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end position returned by the header check.
        ParcelUtils.ensureAtEnd(parcel, readObjectHeader);
        return new IntHolder(i);
    }
}

/*
 * Rebuilds an IntPairParcelable from a Parcel. After reading the object's end offset, it walks the
 * field headers, stores int field 1 in first and field 2 in second, and skips unknown ids. Fields
 * that are not present default to 0.
 */
package ads.banner.internal;

import common.parcel.ParcelFieldReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRangeCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelFieldReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < objectEnd) {
            int headerInt = parcel.readInt();
            char fieldId = (char) headerInt;
            if (fieldId == 1) {
                first = ParcelFieldReader.readInt(parcel, headerInt);
            } else if (fieldId != 2) {
                ParcelFieldReader.skipUnknownField(parcel, headerInt);
            } else {
                second = ParcelFieldReader.readInt(parcel, headerInt);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, objectEnd);
        return new IntPairParcelable(first, second);
    }

    /**
     * Parcelable.Creator requires this; it returns an array of the given size whose slots are all
     * null.
     */
    public final Object[] newArray(int size) {
        return new IntPairParcelable[size];
    }
}

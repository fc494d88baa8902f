/*
 * Rebuilds a FlagsParcel from a Parcel written as a header followed by tagged fields. It reads the
 * object's end offset, then loops over field headers until that offset. Fields 2, 3 and 4 are read
 * as booleans, and any other id is skipped, so a flag missing from the parcel stays false.
 */
package ads.banner.internal;

import common.parcel.ParcelFieldReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelFieldReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < objectEnd) {
            int headerInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, while the full header
            // int is still handed to the reader calls.
            char fieldId = (char) headerInt;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, headerInt);
                    } else {
                        thirdFlag = ParcelFieldReader.readBoolean(parcel, headerInt);
                    }
                } else {
                    secondFlag = ParcelFieldReader.readBoolean(parcel, headerInt);
                }
            } else {
                firstFlag = ParcelFieldReader.readBoolean(parcel, headerInt);
            }
        }
        // Runs after the loop, comparing the final read position with objectEnd.
        ParcelFieldReader.ensureAtEnd(parcel, objectEnd);
        return new FlagsParcel(firstFlag, secondFlag, thirdFlag);
    }

    public final Object[] newArray(int size) {
        return new FlagsParcel[size];
    }
}

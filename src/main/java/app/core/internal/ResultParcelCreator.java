/*
 * Reads a ParcelablePayload from a field-tagged parcel. The header read gives the position where
 * the object ends, and the loop reads fields until that position. Fields 1 and 3 are ints and
 * field 2 is a byte array. Unknown ids are skipped, so extra fields do not break reading, and
 * absent fields keep their defaults of 0, null and 0.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelablePayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int callbackFailureBackoffMaxWaitTime = 0;
        byte[] byteArray = null;
        int trackingType = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id; a field header of 0x00080002
            // gives id 2.
            switch ((char) readInt) {
                case 1:
                    callbackFailureBackoffMaxWaitTime =
                            ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    byteArray = ParcelUtils.createByteArray(parcel, readInt);
                    break;
                case 3:
                    trackingType = ParcelUtils.readInt(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop, so the final position is checked against end once every field has
        // been consumed.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelablePayload(callbackFailureBackoffMaxWaitTime, byteArray, trackingType);
    }
}

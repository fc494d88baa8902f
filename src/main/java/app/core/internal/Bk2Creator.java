/*
 * Rebuilds a ByteSourceParcel from a Parcel of tagged fields, reading until the end position that
 * readHeader returns. Field 1 is read as an int and field 2 as a byte array; newArray supplies a
 * typed ByteSourceParcel array.
 */
package app.core.internal;

import app.common.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class Bk2Creator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ByteSourceParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int intValue = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id. Unknown
            // ids are skipped, and absent fields leave 0 and null.
            switch ((char) header) {
                case 1:
                    intValue = ParcelUtils.readIntValue(parcel, header);
                    break;
                case 2:
                    bytes = ParcelUtils.readByteArray(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.checkHeaderEnd(parcel, end);
        return new ByteSourceParcel(intValue, bytes);
    }
}

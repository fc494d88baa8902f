/*
 * Rebuilds a BytesParcel from a field-tagged parcel. It reads a header that gives the end
 * position, reads tagged fields until that position, then finishes the header.
 */
package app.core.internal;

import common.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int intData = 0;
        byte[] byteArray = null;
        int parcelable = ParcelReader.readHeader(in);
        while (in.dataPosition() < parcelable) {
            int field = in.readInt();
            // The char cast keeps the low 16 bits of the field header as the id. Id 1 is the int
            // and id 2 the byte array. Other ids are skipped, so absent fields stay 0 and null.
            switch ((char) field) {
                case 1:
                    intData = ParcelReader.readIntField(in, field);
                    break;
                case 2:
                    byteArray = ParcelReader.readByteArray(in, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, field);
                    break;
            }
        }
        ParcelReader.finishHeader(in, parcelable);
        return new BytesParcel(intData, byteArray);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls sized for the caller to fill.
        return new BytesParcel[size];
    }
}

/*
 * Rebuilds a ParcelData from a parcel whose fields are written as tagged entries. The header gives
 * the end position, and the loop reads one field header after another until it reaches that end.
 * Each header is dispatched by field id 1 to 8 and the matching value is stored. Fields that never
 * appear keep their defaults of null, 0 or false.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelUtils;

public final class ParcelCreator5 implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null; the framework fills them.
        return new ParcelData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object's data and bounds the loop below.
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        String str = null;
        byte[] bArr = null;
        String[] strArr = null;
        String[] strArr2 = null;
        long j = 0;
        boolean z = false;
        int i = 0;
        boolean z2 = false;
        // Fields may come in any order. If an id repeats, the last value read wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readHeader) {
                case 1:
                    z = ParcelUtils.readBooleanField(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelUtils.readStringField(parcel, readHeader);
                    break;
                case 3:
                    i = ParcelUtils.readIntField(parcel, readHeader);
                    break;
                case 4:
                    bArr = ParcelUtils.readByteArrayField(parcel, readHeader);
                    break;
                case 5:
                    strArr = ParcelUtils.readStringArrayField(parcel, readHeader);
                    break;
                case 6:
                    strArr2 = ParcelUtils.readStringArrayField(parcel, readHeader);
                    break;
                case 7:
                    z2 = ParcelUtils.readBooleanField(parcel, readHeader);
                    break;
                case 8:
                    j = ParcelUtils.readLongField(parcel, readHeader);
                    break;
                default:
                    // Unrecognized ids are skipped by their header, so parcels carrying extra
                    // fields are still readable.
                    ParcelUtils.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments are passed in field-id order, 1 through 8.
        return new ParcelData(z, str, i, bArr, strArr, strArr2, z2, j);
    }
}

/*
 * Rebuilds a DeepLinkInfo from a parcel written as a series of tagged fields. The reader first
 * learns where the object's data ends. It then reads one header per field, dispatches on its id
 * and keeps the value in a local. Unknown ids are skipped, so fields may come in any order. Fields
 * absent from the parcel reach the constructor with their defaults of null, 0 or false.
 */
package app.core.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

public final class DeepLinkInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        long longField9 = 0;
        long longField3 = 0;
        String stringField10 = null;
        String stringField6 = null;
        String stringField5 = null;
        String stringField4 = null;
        Bundle bundle = null;
        boolean flag = false;
        String stringField2 = null;
        int intField11 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which the switch treats as
            // the field id; a header whose low half is 5 selects case 5, whatever its upper half
            // holds.
            switch ((char) readInt) {
                case 2:
                    stringField2 = ParcelUtils.createString(parcel, readInt);
                    break;
                case 3:
                    longField3 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 4:
                    stringField4 = ParcelUtils.createString(parcel, readInt);
                    break;
                case 5:
                    stringField5 = ParcelUtils.createString(parcel, readInt);
                    break;
                case 6:
                    stringField6 = ParcelUtils.createString(parcel, readInt);
                    break;
                case 7:
                    bundle = ParcelUtils.createBundle(parcel, readInt);
                    break;
                // The character cases are ids 8, 9 and 10.
                case '\b':
                    flag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    longField9 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case '\n':
                    stringField10 = ParcelUtils.createString(parcel, readInt);
                    break;
                case 11:
                    intField11 = ParcelUtils.readInt(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // After the loop the position is checked against end, the boundary learned from the
        // header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new DeepLinkInfo(stringField2, longField3, stringField4, stringField5, stringField6, bundle, flag, longField9, stringField10, intField11);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeepLinkInfo[i];
    }
}

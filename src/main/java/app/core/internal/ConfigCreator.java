/*
 * Rebuilds a ParcelableConfig from a parcel by reading tagged fields until the header's end
 * position, then passing them to the constructor.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelUtils;

public final class ConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop.
        int end = ParcelUtils.readHeader(parcel);
        boolean flag4 = false;
        ArrayList<String> list6 = null;
        ArrayList<String> list9 = null;
        String string2 = null;
        String string3 = null;
        boolean flag5 = false;
        boolean flag7 = false;
        boolean flag8 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field id, e.g. a
            // header of 0x00050004 selects case 4; the full header still goes to the readers.
            switch ((char) readInt) {
                case 2:
                    string2 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    string3 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 4:
                    flag4 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 5:
                    flag5 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 6:
                    list6 = ParcelUtils.readStringList(parcel, readInt);
                    break;
                case 7:
                    flag7 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 8:
                    flag8 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 9:
                    list9 = ParcelUtils.readStringList(parcel, readInt);
                    break;
                // Unknown ids, including 1, are skipped so extra fields do not break reading; a
                // repeated id overwrites the earlier value.
                default:
                    ParcelUtils.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Fields that are not present keep their defaults, false or null. The constructor
        // arguments follow field ids 2, 3, 4, 5, 6, 7, 8, 9 in that order.
        return new ParcelableConfig(string2, string3, flag4, flag5, list6, flag7, flag8, list9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}

/*
 * Rebuilds a FlagItemsParcelable from a parcel laid out as tagged fields. Field 2 holds the
 * boolean flag and field 3 holds the string list. Fields with any other id are skipped, so extra
 * fields from a writer do no harm. A field that never appears leaves the flag false and the list
 * null.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

import java.util.ArrayList;

public final class BoolListCreator implements Parcelable.Creator<FlagItemsParcelable> {
    @Override
    public FlagItemsParcelable createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        ArrayList<String> strings = null;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 2:
                    flag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    strings = ParcelUtils.createStringList(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Confirms that reading stopped exactly at the end of the object, so a field that overran
        // its bounds is caught here.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new FlagItemsParcelable(flag, strings);
    }

    @Override
    public FlagItemsParcelable[] newArray(int size) {
        return new FlagItemsParcelable[size];
    }
}

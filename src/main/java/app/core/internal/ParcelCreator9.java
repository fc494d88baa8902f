/*
 * Rebuilds a FlagEntry from a parcel written as a run of tagged fields. Fields 1 and 4 are
 * strings, 2 is a boolean and 3 is an int, and they are passed to the constructor in that order.
 * Any other id is skipped rather than treated as an error. A field that never appears keeps null,
 * false or 0.
 */
package app.core.internal;

import app.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator9 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerAndCheckDoubleSize = ParcelUtils.readHeader(parcel);
        String str = null;
        boolean z = false;
        int i2 = 0;
        String str2 = null;
        // The value returned by readHeader serves as the end position. Reading stops there, and
        // finishHeader is then called with that same end.
        while (parcel.dataPosition() < headerAndCheckDoubleSize) {
            int nextInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) nextInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelUtils.skipUnknownField(parcel, nextInt);
                        } else {
                            str2 = ParcelUtils.readString(parcel, nextInt);
                        }
                    } else {
                        i2 = ParcelUtils.readInt(parcel, nextInt);
                    }
                } else {
                    z = ParcelUtils.readBoolean(parcel, nextInt);
                }
            } else {
                str = ParcelUtils.readString(parcel, nextInt);
            }
        }
        ParcelUtils.finishHeader(parcel, headerAndCheckDoubleSize);
        return new FlagEntry(str, z, i2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagEntry[i];
    }
}

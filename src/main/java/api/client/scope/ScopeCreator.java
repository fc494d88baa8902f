/*
 * Rebuilds a Scope from a Parcel that holds a header-delimited object of tagged fields, taking
 * field 2 as the Scope's string and skipping unknown fields. newArray supplies Scope arrays of the
 * requested length.
 */
package api.client.scope;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import shared.util.ParcelUtils;

public final class ScopeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object's fields, and the loop reads
        // field headers until dataPosition reaches it.
        int end = ParcelUtils.validateObjectHeader(parcel);
        // If field 2 never appears, str stays null and the Scope is constructed with null.
        String str = null;
        int i = 0;
        // Field 1 holds the int, field 2 the string; any other field is skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id, while the
            // full header int is passed on to each field reader.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelUtils.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                str = ParcelUtils.createString(parcel, readInt);
            }
        }
        // After the loop, the parcel position is checked against the end offset from the header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new Scope(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}

/*
 * Parcelable payload holding a version, a byte array and a size. It is written as one headed
 * object with the version as field 1, the array as field 2 and the size as field 3. The
 * no-argument form uses version 1, no data and size 1.
 */
package app.core.internal;

import app.parcel.BaseParcelable;
import support.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelablePayload extends BaseParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ResultParcelCreator();
    public final byte[] data;
    public final int size;
    public final int version;

    public ParcelablePayload() {
        this(1, null, 1);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header value returned here must be passed to finishObjectHeader once every field has
        // been written.
        int header = ParcelUtils.beginObjectHeader(dest, 20293);
        // Field headers pack the field id in the low 16 bits and the int size (4) in the high 16 bits.
        dest.writeInt(262145);
        dest.writeInt(this.version);
        ParcelUtils.writeByteArray(dest, 2, this.data, false);
        int size2 = this.size;
        // For example, 262147 is 4 << 16 | 3, the header for an int field with id 3.
        dest.writeInt(262147);
        dest.writeInt(size2);
        ParcelUtils.finishObjectHeader(dest, header);
    }

    public ParcelablePayload(int version2, byte[] data2, int size2) {
        this.version = version2;
        // The array is copied, so later writes to the caller's array do not reach the payload. A
        // null array stays null.
        this.data = data2 == null ? null : Arrays.copyOf(data2, data2.length);
        this.size = size2;
    }
}

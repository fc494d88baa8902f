/*
 * Immutable pair of ints written in a tagged-field format: an object header, then each value
 * preceded by its own field header, then the header is patched with the total length by
 * finishObjectHeader.
 */
package ads.banner.internal;

import app.parcel.BaseParcelable;

import parcel.safe.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new ParcelRangeCreator();
    public final int firstValue;
    public final int secondValue;

    public IntPairParcelable(int i, int i2) {
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.firstValue;
        int headerStart = ParcelUtils.beginObjectHeader(parcel, 20293);
        // 262145 is 0x40001: field id 1 in the low 16 bits, as ParcelableCreator reads it, and a
        // 4-byte payload length in the high 16; 262146 tags field 2 the same way.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        i2 = this.secondValue;
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        ParcelUtils.finishObjectHeader(parcel, headerStart);
    }

}

/*
 * Wraps a single int and writes it to a Parcel as one tagged field inside an object header.
 */
package ads.banner.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.util.ParcelUtils;

public final class IntParcel extends BaseParcelable {

    public static final Parcelable.Creator<IntParcel> CREATOR = new IntValueCreator();
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value is read before the header is begun; reading a field does not touch the parcel,
        // so the written bytes are the same either way.
        int v = this.value;
        int header = ParcelUtils.beginObjectHeader(dest, 20293);
        dest.writeInt(262146);
        dest.writeInt(v);
        ParcelUtils.finishObjectHeader(dest, header);
    }
}

/*
 * Parcelable pairing a name with a Bundle. writeToParcel writes them as fields 1 and 2 inside a
 * header, and CREATOR, a ParcelCreator2, builds instances back from a parcel.
 */
package app.core.internal;

import app.parcel.BaseParcelable;
import app.common.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelCreator2();
    public final String name;
    public final Bundle extras;

    public ParcelableBundle(String name, Bundle bundle) {
        this.name = name;
        this.extras = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        String value = this.name;
        // endHeader takes the position returned here, so these two calls must bracket every field
        // write.
        int headerPosition = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, value, false);
        ParcelUtils.writeBundle(parcel, 2, this.extras, false);
        ParcelUtils.endHeader(parcel, headerPosition);
    }
}

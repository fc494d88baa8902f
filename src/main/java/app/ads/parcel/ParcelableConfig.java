/*
 * Parcelable that holds a config type, a ConnectionResult and an optional ResultParcel, written as
 * a header-framed object with three numbered fields. ParcelableConfigCreator reads the same field
 * numbers back and skips any others.
 */
package app.ads.parcel;

import app.account.service.ResultParcel;
import app.error.dialog.ConnectionResult;
import app.parcel.BaseParcelable;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ParcelableConfig extends BaseParcelable {

    /**
     * Android uses this static CREATOR to rebuild the class from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public final ConnectionResult settings;
    public final int configType;
    @Nullable
    public final ResultParcel extras;

    public ParcelableConfig(int configType, ConnectionResult settings, @Nullable ResultParcel extras) {
        this.configType = configType;
        this.settings = settings;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position is passed to finishObjectHeader, so the two calls must
        // enclose every field write.
        int start = ParcelUtils.beginObjectHeader(out, 20293);
        // Header of field 1 with a 4-byte payload, then the value
        out.writeInt(262145);
        out.writeInt(this.configType);
        // Fields 2 and 3 match the cases that ParcelableConfigCreator reads for settings and
        // extras.
        ParcelUtils.writeParcelable(out, 2, this.settings, flags, false);
        ParcelUtils.writeParcelable(out, 3, this.extras, flags, false);
        ParcelUtils.finishObjectHeader(out, start);
    }
}

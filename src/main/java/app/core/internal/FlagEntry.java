package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelUtils;
import app.parcel.BaseParcelable;

/** One adapter's initialization status as the ad service reports it: its key, whether it is ready, latency and description. */
public final class FlagEntry extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator9();
    public final String key;
    public final boolean enabled;
    public final int defaultValue;
    public final String value;

    public FlagEntry(String key, boolean enabled, int defaultValue, String value) {
        this.key = key;
        this.enabled = enabled;
        this.defaultValue = defaultValue;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, this.key, false);
        parcel.writeInt(262146);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(this.defaultValue);
        ParcelUtils.writeString(parcel, 4, this.value, false);
        ParcelUtils.finishHeader(parcel, header);
    }
}

/*
 * Writes a boolean flag and an optional list into a Parcel inside an object header: field 2 holds
 * the flag and field 3 the list. The header is finished after both fields, so its recorded length
 * covers them.
 */
package app.core.internal;

import parcel.util.ParcelUtils;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

public final class FlagItemsParcelable extends BaseParcelable {
    /**
     * Parcelable needs a static CREATOR, and BoolListCreator supplies it.
     */
    public static final Parcelable.Creator<FlagItemsParcelable> CREATOR = new BoolListCreator();
    public final boolean enabled;
    @Nullable
    public final List items;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The boolean travels as an int, 1 for true and 0 for false.
        int enabledValue = this.enabled ? 1 : 0;
        int headerPosition = ParcelUtils.beginObjectHeader(parcel, 20293);
        // field 2 header: boolean stored in four bytes
        parcel.writeInt(262146);
        parcel.writeInt(enabledValue);
        ParcelUtils.writeList(parcel, 3, this.items, false);
        // This must come last, because it closes the header opened at the start.
        ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }

    public FlagItemsParcelable(boolean z, @Nullable List list) {
        this.enabled = z;
        this.items = list;
    }
}

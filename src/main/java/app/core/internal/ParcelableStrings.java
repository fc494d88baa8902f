/*
 * Holds a name and two string arrays and writes them to a Parcel as a header-framed object, with
 * fields 1 to 3 in that order.
 */
package app.core.internal;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable holding a string and two string arrays. */
public final class ParcelableStrings extends BaseParcelable {
    /**
     * CREATOR is the static field that the Parcelable contract requires for reading instances
     * back.
     */
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new ParcelCreator4();

    public final String name;
    public final String[] items;
    public final String[] tags;

    public ParcelableStrings(String adId, String[] adTags, String[] adsIds) {
        this.name = adId;
        this.items = adTags;
        this.tags = adsIds;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be passed to finishObjectHeader, which closes the
        // object once every field is written.
        int headerStart = common.parcel.ParcelUtils.beginObjectHeader(dest, 20293);
        common.parcel.ParcelUtils.writeString(dest, 1, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(dest, 2, this.items, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(dest, 3, this.tags, false);
        common.parcel.ParcelUtils.finishObjectHeader(dest, headerStart);
    }
}

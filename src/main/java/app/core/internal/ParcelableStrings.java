package app.core.internal;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable holding a string and two string arrays. */
public final class ParcelableStrings extends BaseParcelable {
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
        int headerStart = common.parcel.ParcelUtils.beginHeader(dest, 20293);
        common.parcel.ParcelUtils.writeString(dest, 1, this.name, false);
        common.parcel.ParcelUtils.writeStringArray(dest, 2, this.items, false);
        common.parcel.ParcelUtils.writeStringArray(dest, 3, this.tags, false);
        common.parcel.ParcelUtils.finishHeader(dest, headerStart);
    }
}

/*
 * Parcelable that pairs an ad request parcel with a tag string and writes both under one object
 * header.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import app.parcel.BaseParcelable;
import app.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new SegmentInfoCreator();

    public final AdRequestParcel wrappedData;
    public final String tag;

    public ParcelableWrapper(AdRequestParcel baseAdRequestParcel, String str) {
        wrappedData = baseAdRequestParcel;
        tag = str;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AdRequestParcel baseAdRequestParcel = wrappedData;
        // The header opened here is closed only after both fields are written. The fields go under
        // ids 2 and 3, so changing either id changes the written layout.
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeParcelable(parcel, 2, baseAdRequestParcel, i, false);
        ParcelUtils.writeString(parcel, 3, tag, false);
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}

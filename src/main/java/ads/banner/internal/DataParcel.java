/*
 * Carries an id, a timestamp, an optional attachment, an extras Bundle and four strings, and
 * writes them to a Parcel as tagged fields 1 through 8 inside an object header. DataParcelCreator
 * reads the same ids back and calls the constructor. Unlike the other fields, timestamp and
 * attachment are not final and can be reassigned after construction.
 */
package ads.banner.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.BaseParcelable;
import app.util.ParcelUtils;

public final class DataParcel extends BaseParcelable {

    public static final Parcelable.Creator<DataParcel> CREATOR = new DataParcelCreator();
    public final String id_;
    public long timestamp;
    @Nullable
    public ParcelableInfo attachment;
    public final Bundle extras;
    public final String name;
    public final String url;
    public final String mediaType;
    public final String sourceName;

    /**
     * Every argument is stored as given, with no null defaults, so extras is null when a parcel
     * being read held no field 4.
     */
    public DataParcel(String id, long timestamp, @Nullable ParcelableInfo attachment, Bundle extras, String name, String url, String mediaType, String sourceName) {
        this.id_ = id;
        this.timestamp = timestamp;
        this.attachment = attachment;
        this.extras = extras;
        this.name = name;
        this.url = url;
        this.mediaType = mediaType;
        this.sourceName = sourceName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelUtils.beginObjectHeader(dest, 20293);
        // These ids 1 to 8 must match the case labels in DataParcelCreator; changing one side
        // alone sends the field to the default branch, where it is skipped.
        ParcelUtils.writeString(dest, 1, id_, false);
        long time = timestamp;
        dest.writeInt(524290);
        dest.writeLong(time);
        ParcelUtils.writeParcelable(dest, 3, attachment, flags, false);
        ParcelUtils.writeBundle(dest, 4, extras, false);
        ParcelUtils.writeString(dest, 5, name, false);
        ParcelUtils.writeString(dest, 6, url, false);
        ParcelUtils.writeString(dest, 7, mediaType, false);
        ParcelUtils.writeString(dest, 8, sourceName, false);
        ParcelUtils.finishObjectHeader(dest, header);
    }
}

package app.metadata.parcel;

import android.os.Parcelable;

/** One entry of a media item's metadata; puts what it knows into the metadata being built. */
public interface MetadataEntry extends Parcelable {
    void applyTo(MetadataBuilder metadataBuilder);
}

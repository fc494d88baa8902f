// Stand-in for the ad video engine's metadata entry ParcelEntry, which the first commit lacks: holds no data (its parcel form is empty, it adds nothing to the metadata).
package app.metadata.parcel;

import android.os.Parcel;

public final class ParcelEntry implements MetadataEntry {
    public ParcelEntry(Parcel parcel) {
    }

    @Override
    public void applyTo(MetadataBuilder metadataBuilder) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

/*
 * Holds a fixed version record of two ints, a label and a timestamp. It writes them as tagged
 * fields 1 to 4, which VersionInfoCreator reads back.
 */
package ads.banner.internal;

import shared.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

public final class VersionInfo extends BaseParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public final int major;
    public final int minor;
    public final String label;
    public final long timestamp;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelUtils.beginObjectHeader(parcel, 20293);
        // Field headers hold the payload size in the high 16 bits and the field id in the low 16 bits
        parcel.writeInt(262145);
        // The header 262145 is 4 in the high half and 1 in the low half: a 4-byte int for field 1.
        // Header 262146 marks field 2 the same way, and 524292 gives 8 bytes for the long in field
        // 4.
        parcel.writeInt(major);
        parcel.writeInt(262146);
        parcel.writeInt(minor);
        ParcelUtils.writeString(parcel, 3, label, false);
        parcel.writeInt(524292);
        parcel.writeLong(timestamp);
        // Closes the object header begun at headerPosition, so it must come after every field has
        // been written.
        ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }

    public VersionInfo(int major, int minor, String label, long timestamp) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.timestamp = timestamp;
    }
}

/*
 * Immutable parcelable record of three version numbers, a start and end time, two optional
 * strings, a rank and flags. These are written as tagged fields 1 to 9 under one object header.
 */
package app.account.service;

import app.parcel.BaseParcelable;

import app.common.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceInfo extends BaseParcelable {
    public final int versionMajor;
    public final int versionMinor;
    public final int versionPatch;
    public final long startTime;
    public final long endTime;
    @Nullable
    public final String label;
    @Nullable
    public final String description;
    public final int rank;
    public final int flags;
    @NonNull
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ConnectionInfoCreator();

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int pos = ParcelUtils.beginObjectHeader(parcel, 20293);
        // Each header packs the payload size in the high 16 bits and the field id in the low 16 bits
        int versionMajor = this.versionMajor;
        // 262145 is 4 << 16 | 1, a 4-byte payload for field 1. Fields 2, 3, 8 and 9 follow the
        // same pattern.
        parcel.writeInt(262145);
        parcel.writeInt(versionMajor);

        int versionMinor = this.versionMinor;
        parcel.writeInt(262146);
        parcel.writeInt(versionMinor);

        int versionPatch = this.versionPatch;
        parcel.writeInt(262147);
        parcel.writeInt(versionPatch);

        long startTime = this.startTime;
        // A long needs an 8-byte size, so 524292 is 8 << 16 | 4 for field 4, and 524293 marks
        // field 5.
        parcel.writeInt(524292);
        parcel.writeLong(startTime);

        long endTime = this.endTime;
        parcel.writeInt(524293);
        parcel.writeLong(endTime);

        // Fields 6 and 7 are variable-length strings, so ParcelUtils writes their headers instead
        // of a fixed constant.
        ParcelUtils.writeString(parcel, 6, this.label, false);
        ParcelUtils.writeString(parcel, 7, this.description, false);

        int rank = this.rank;
        parcel.writeInt(262152);
        parcel.writeInt(rank);

        int flags2 = this.flags;
        parcel.writeInt(262153);
        parcel.writeInt(flags2);

        ParcelUtils.finishObjectHeader(parcel, pos);
    }

    public ServiceInfo(int id, int versionMajor, int versionMinor, long startTime, long endTime, @Nullable String label, @Nullable String description, int rank, int flags) {
        this.versionMajor = id;
        this.versionMinor = versionMajor;
        this.versionPatch = versionMinor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.description = description;
        this.rank = rank;
        this.flags = flags;
    }
}

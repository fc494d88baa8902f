/*
 * Parcelable holder of five connection values that writes itself as tagged fields, which
 * ConnectionParamsCreator reads back.
 */
package app.account.service;

import common.util.ParcelUtils;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ConnectionParams extends BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new ConnectionParamsCreator();
    public final int type;
    public final boolean enabled;
    public final boolean ready;
    public final int priority;
    public final int level;

    public ConnectionParams(int type, boolean enabled, boolean ready, int priority, int level) {
        this.type = type;
        this.enabled = enabled;
        this.ready = ready;
        this.priority = priority;
        this.level = level;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Opens an object header and keeps its position so finishObjectHeader can fill in the
        // length once every field is written.
        int headerPos = ParcelUtils.beginObjectHeader(parcel, 20293);
        int val = this.type;
        // 262145 is 4 × 65536 + 1: its low 16 bits give field id 1, and its high half is 4,
        // matching the four-byte int written after it. Ids 1 to 5 must match the creator's cases.
        parcel.writeInt(262145);
        parcel.writeInt(val);
        // Booleans go out as the ints 1 or 0.
        int val2 = this.enabled ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(val2);
        int val3 = this.ready ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(val3);
        int val4 = this.priority;
        parcel.writeInt(262148);
        parcel.writeInt(val4);
        int val5 = this.level;
        parcel.writeInt(262149);
        parcel.writeInt(val5);
        ParcelUtils.finishObjectHeader(parcel, headerPos);
    }
}

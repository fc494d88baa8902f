/*
 * Value object for a conditional property: name, value, origin, parameters, trigger event name,
 * two long timestamps and an active flag. It is serialized as a SafeParcel object whose fields are
 * tagged with ids 1 to 8, and CREATOR reads it back.
 */
package app.event.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel.BaseParcelable;

public final class ConditionalUserProperty extends BaseParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR;
    public final boolean active;
    public final long creationTimestamp;
    @Nullable
    public final String name;
    @Nullable
    public final String origin;
    @Nullable
    public final Bundle params;
    @Nullable
    public final String triggerEventName;
    public final long timeToLive;
    @Nullable
    public final String value;

    static {
        CREATOR = new ConditionalUserPropertyCreator();
    }

    public ConditionalUserProperty(long creationTimestamp, long timeToLive, boolean active, @Nullable String name, @Nullable String origin, @Nullable String value, @Nullable Bundle params, @Nullable String triggerEventName) {
        super();
        this.creationTimestamp = creationTimestamp;
        this.timeToLive = timeToLive;
        this.active = active;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.params = params;
        this.triggerEventName = triggerEventName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // later fills in the total size, so every field write must happen between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.creationTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, this.timeToLive);
        SafeParcelWriter.writeBoolean(parcel, 3, this.active);
        // The ids are the contract with the reader behind CREATOR. With writeNull false, a null
        // string or bundle is skipped rather than written, so the reader must treat a missing id
        // as null.
        SafeParcelWriter.writeString(parcel, 4, this.name, false);
        SafeParcelWriter.writeString(parcel, 5, this.origin, false);
        SafeParcelWriter.writeString(parcel, 6, this.value, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.params, false);
        SafeParcelWriter.writeString(parcel, 8, this.triggerEventName, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

}

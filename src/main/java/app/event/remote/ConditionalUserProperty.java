package app.event.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.sdk.platform.services.bind.service.parcel.SafeParcelWriter;
import app.sdk.platform.services.bind.service.parcel.SafeParcelableBase;

public final class ConditionalUserProperty extends SafeParcelableBase {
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
        int headerPosition = SafeParcelWriter.begin(parcel);
        SafeParcelWriter.write(parcel, 1, this.creationTimestamp);
        SafeParcelWriter.write(parcel, 2, this.timeToLive);
        SafeParcelWriter.write(parcel, 3, this.active);
        SafeParcelWriter.write(parcel, 4, this.name, false);
        SafeParcelWriter.write(parcel, 5, this.origin, false);
        SafeParcelWriter.write(parcel, 6, this.value, false);
        SafeParcelWriter.write(parcel, 7, this.params, false);
        SafeParcelWriter.write(parcel, 8, this.triggerEventName, false);
        SafeParcelWriter.finish(parcel, headerPosition);
    }

}

package app.event.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public final ConditionalUserProperty createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long creationTimestamp = 0;
        long timeToLive = 0;
        boolean active = false;
        String name = null;
        String origin = null;
        String value = null;
        Bundle params = null;
        String triggerEventName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 2: timeToLive = SafeParcelReader.readLong(parcel, header); break;
                case 3: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: name = SafeParcelReader.createString(parcel, header); break;
                case 5: origin = SafeParcelReader.createString(parcel, header); break;
                case 6: value = SafeParcelReader.createString(parcel, header); break;
                case 7: params = SafeParcelReader.createBundle(parcel, header); break;
                case 8: triggerEventName = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserProperty(creationTimestamp, timeToLive, active, name, origin, value, params, triggerEventName);
    }

    @Override
    public final ConditionalUserProperty[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}

package app.error.dialog;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator<ConnectionResult> {
    @Override
    public final ConnectionResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int errorCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: errorCode = SafeParcelReader.readInt(parcel, header); break;
                case 3: pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                case 4: message = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(version, errorCode, pendingIntent, message);
    }

    @Override
    public final ConnectionResult[] newArray(int size) {
        return new ConnectionResult[size];
    }
}

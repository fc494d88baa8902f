/*
 * Rebuilds a ResultParcel from a tagged parcel. Each field is preceded by an int header whose low
 * 16 bits, taken by the char cast, give the field id 1 to 5, and fields may arrive in any order.
 */
package app.account.service;

import common.util.ParcelUtils;

import app.error.dialog.ConnectionResult;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ResultParcel
 */
public final class ConnectionInfoCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelableSize = ParcelUtils.readHeader(parcel);
        int code = 0;
        IBinder binder = null;
        ConnectionResult error = null;
        boolean exists = false;
        boolean secure = false;
        // readHeader's result is compared with dataPosition, so it acts as the object's end
        // position, and the loop stops at that boundary rather than at the end of the parcel.
        while (parcel.dataPosition() < parcelableSize) {
            int header = parcel.readInt();
            char type = (char) header;
            switch (type) {
                case 1:
                    code = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    binder = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 3:
                    error = ParcelUtils.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    exists = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 5:
                    secure = ParcelUtils.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped, so payloads with extra fields still parse; fields that
                // never appear keep the defaults set above.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the end position.
        ParcelUtils.ensureAtEnd(parcel, parcelableSize);
        return new ResultParcel(code, binder, error, exists, secure);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}

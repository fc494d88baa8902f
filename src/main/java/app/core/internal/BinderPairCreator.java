/*
 * Rebuilds a SessionState2 from a parcel holding up to two binders.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import support.parcel.ParcelUtils;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // The low 16 bits of each field header give its id: ids 1 and 2 fill the binders, unknown
        // ids are skipped, and absent fields stay null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    firstBinder = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                case 2:
                    secondBinder = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd checks that the reads stopped at the end position the header gave.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new SessionState2(firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionState2[i];
    }
}

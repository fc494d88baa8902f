/*
 * Rebuilds a ParcelableInfo from the tagged-field format: after validating the object header it
 * reads field headers up to the recorded end and dispatches on each field id to fill an int, two
 * strings, a nested ParcelableInfo and a binder.
 */
package ads.banner.internal;

import parcel.safe.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the data position where this object ends; the loop reads
        // fields only while the position is below it.
        int end = ParcelUtils.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ParcelableInfo parcelableInfo = null;
        IBinder iBinder = null;
        // Fields absent from the parcel keep these defaults, 0 or null, so a parcel missing some
        // fields still decodes.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    i = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtils.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelUtils.createString(parcel, readInt);
                    break;
                case 4:
                    // Field 4 is a nested ParcelableInfo, read through ParcelableInfo.CREATOR.
                    parcelableInfo = ParcelUtils.createParcelable(parcel, readInt, ParcelableInfo.CREATOR);
                    break;
                case 5:
                    iBinder = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, so extra fields do
                    // not stop decoding.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a header whose lengths do not add up
        // fails instead of leaving the parcel misaligned.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableInfo(i, str, str2, parcelableInfo, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for Parcelable array reads; its slots start as null.
        return new ParcelableInfo[i];
    }

}

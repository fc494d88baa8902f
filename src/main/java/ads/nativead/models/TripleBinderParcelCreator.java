/*
 * Rebuilds a TripleBinderParcel by reading field headers until the object end, taking fields in
 * any order and skipping unknown numbers. The binder from field 3 becomes the constructor's
 * secondBinder.
 */
package ads.nativead.models;

import support.serialization.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TripleBinderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields default to null binders and a false flag.
        IBinder thirdBinder = null;
        int objectEnd = ParcelUtils.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder binder = null;
        while (parcel.dataPosition() < objectEnd) {
            int id = parcel.readInt();
            // The field number is held in the low 16 bits of the header
            switch ((char) id) {
                case 1 -> flag = ParcelUtils.readBoolean(parcel, id);
                case 2 -> binder = ParcelUtils.readIBinder(parcel, id);
                case 3 -> thirdBinder = ParcelUtils.readIBinder(parcel, id);
                default -> ParcelUtils.skipUnknownField(parcel, id);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, objectEnd);
        // The constructor, not this method, wraps the raw binder from field 2 into a listener.
        return new TripleBinderParcel(flag, binder, thirdBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TripleBinderParcel[size];
    }
}

/*
 * Rebuilds a LaunchRequest from a Parcel written by LaunchRequest.writeToParcel. It reads the
 * object header to learn where the object ends, then reads field headers one at a time, routing
 * each by id into a local variable. Finally it passes all locals to the full LaunchRequest
 * constructor, so fields absent from the parcel stay null, or false for finishAfter.
 */
package ads.overlay;

import parcel.util.ParcelUtils;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LaunchRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String action = null;
        String data = null;
        String type = null;
        String className = null;
        String packageName = null;
        String flags = null;
        String extra = null;
        Intent intent = null;
        IBinder listenerBinder = null;
        boolean finish = false;

        // end marks the position after this object; the loop stops there so data belonging to
        // whatever follows is not consumed.
        int end = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            // The cast keeps only the low 16 bits as the field id, so a header of 262155 routes to
            // case 11.
            switch ((char) field) {
                case 2:
                    action = ParcelUtils.createString(parcel, field);
                    break;
                case 3:
                    data = ParcelUtils.createString(parcel, field);
                    break;
                case 4:
                    type = ParcelUtils.createString(parcel, field);
                    break;
                case 5:
                    className = ParcelUtils.createString(parcel, field);
                    break;
                case 6:
                    packageName = ParcelUtils.createString(parcel, field);
                    break;
                case 7:
                    flags = ParcelUtils.createString(parcel, field);
                    break;
                case 8:
                    extra = ParcelUtils.createString(parcel, field);
                    break;
                case 9:
                    intent = ParcelUtils.createParcelable(parcel, field, Intent.CREATOR);
                    break;
                case 10:
                    listenerBinder = ParcelUtils.readIBinder(parcel, field);
                    break;
                case 11:
                    finish = ParcelUtils.readBoolean(parcel, field);
                    break;
                // Unknown ids are skipped rather than rejected, so parcels carrying extra fields
                // still load.
                default:
                    ParcelUtils.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Checks the read position against end once the loop exits, before the object is built.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new LaunchRequest(action, data, type, className, packageName,
                flags, extra, intent, listenerBinder, finish);
    }
}

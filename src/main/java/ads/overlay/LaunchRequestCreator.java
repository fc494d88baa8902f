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

        int end = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 2:
                    action = ParcelUtils.readString(parcel, field);
                    break;
                case 3:
                    data = ParcelUtils.readString(parcel, field);
                    break;
                case 4:
                    type = ParcelUtils.readString(parcel, field);
                    break;
                case 5:
                    className = ParcelUtils.readString(parcel, field);
                    break;
                case 6:
                    packageName = ParcelUtils.readString(parcel, field);
                    break;
                case 7:
                    flags = ParcelUtils.readString(parcel, field);
                    break;
                case 8:
                    extra = ParcelUtils.readString(parcel, field);
                    break;
                case 9:
                    intent = ParcelUtils.readParcelable(parcel, field, Intent.CREATOR);
                    break;
                case 10:
                    listenerBinder = ParcelUtils.readBinder(parcel, field);
                    break;
                case 11:
                    finish = ParcelUtils.readBoolean(parcel, field);
                    break;
                default:
                    ParcelUtils.skipField(parcel, field);
                    break;
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new LaunchRequest(action, data, type, className, packageName,
                flags, extra, intent, listenerBinder, finish);
    }
}

/*
 * Reads a ParcelableVersion back field by field until the object's end: field 1 goes to
 * versionCode, field 2 to minVersionCode and field 3 to packageName. Unknown ids are skipped, so
 * extra fields do not stop the read, and absent fields stay 0 or null.
 */
package ads.banner.internal;

import support.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVersionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableVersion[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i2 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    i = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 3:
                    str = ParcelUtils.createString(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, readObjectHeader);
        // The argument order (i2, i, str) matches the constructor's (versionCode, minVersionCode,
        // packageName).
        return new ParcelableVersion(i2, i, str);
    }
}

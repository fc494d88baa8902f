package ads.banner.internal;

import common.parcel.ParcelFieldReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelFieldReader.readObjectEnd(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < objectEnd) {
            int headerInt = parcel.readInt();
            char fieldId = (char) headerInt;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, headerInt);
                    } else {
                        thirdFlag = ParcelFieldReader.readBooleanField(parcel, headerInt);
                    }
                } else {
                    secondFlag = ParcelFieldReader.readBooleanField(parcel, headerInt);
                }
            } else {
                firstFlag = ParcelFieldReader.readBooleanField(parcel, headerInt);
            }
        }
        ParcelFieldReader.validateEnd(parcel, objectEnd);
        return new FlagsParcel(firstFlag, secondFlag, thirdFlag);
    }

    public final Object[] newArray(int size) {
        return new FlagsParcel[size];
    }
}

package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        int i = 0;
        int end = ParcelUtils.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int c = parcel.readInt();
            char c2 = (char) c;
            if (c2 == 1) {
                i = ParcelUtils.readIntField(parcel, c);
            } else if (c2 == 2) {
                str2 = ParcelUtils.readStringField(parcel, c);
            } else if (c2 != 3) {
                ParcelUtils.skipField(parcel, c);
            } else {
                str = ParcelUtils.readStringField(parcel, c);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new IdentityParcel(i, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentityParcel[i];
    }
}

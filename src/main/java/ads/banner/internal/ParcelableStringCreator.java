package ads.banner.internal;

import support.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String tokenString = null;
        int headerStart = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < headerStart) {
            int id = parcel.readInt();
            if (((char) id) != '\u000f') {
                ParcelUtils.skipUnknownField(parcel, id);
            } else {
                tokenString = ParcelUtils.createString(parcel, id);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, headerStart);
        return new TokenParcel(tokenString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenParcel[size];
    }
}

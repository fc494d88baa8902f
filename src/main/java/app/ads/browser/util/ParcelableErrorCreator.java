package app.ads.browser.util;

import app.support.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableErrorCreator implements Parcelable.Creator<ParcelableError> {
    @Override
    public final ParcelableError createFromParcel(Parcel response) {
        int errorCode = ParcelUtils.readHeader(response);
        String d = null;
        int k = 0;

        while (response.dataPosition() < errorCode) {
            int l = response.readInt();
            switch ((char) l) {
                case 1:
                    d = ParcelUtils.createString(response, l);
                    break;
                case 2:
                    k = ParcelUtils.readInt(response, l);
                    break;
                default:
                    ParcelUtils.skipUnknownField(response, l);
            }
        }

        ParcelUtils.ensureAtEnd(response, errorCode);
        return new ParcelableError(d, k);
    }

    @Override
    public final ParcelableError[] newArray(int size) {
        return new ParcelableError[size];
    }
}

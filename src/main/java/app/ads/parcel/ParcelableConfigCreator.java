package app.ads.parcel;

import app.account.service.ResultParcel;
import app.error.dialog.ConnectionResult;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        ConnectionResult settings = null;
        ResultParcel extras = null;
        int configType = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    configType = ParcelUtils.readInt(parcel, field);
                    break;
                case '\u0002':
                    settings = ParcelUtils.createParcelable(parcel, field, ConnectionResult.CREATOR);
                    break;
                case '\u0003':
                    extras = ParcelUtils.createParcelable(parcel, field, ResultParcel.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableConfig(configType, settings, extras);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}

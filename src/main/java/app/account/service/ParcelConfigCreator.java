package app.account.service;

import parcel.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);


        int[] scopeIds = null;
        int version = 0;
        int[] extraIds = null;

        boolean enabled = false;
        boolean secure = false;

        ConnectionParams settings = null;

        while (parcel.dataPosition() < end) {
            int param = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            switch ((char) param) {
                case '\u0001':
                    settings = ParcelUtils.createParcelable(parcel, param, ConnectionParams.CREATOR);
                    break;

                case '\u0006':
                    extraIds = ParcelUtils.createIntArray(parcel, param);
                    break;

                case '\u0005':

                    version = ParcelUtils.readInt(parcel, param);
                    break;

                case '\u0004':

                    scopeIds = ParcelUtils.createIntArray(parcel, param);
                    break;

                case '\u0003':
                    secure = ParcelUtils.readBoolean(parcel, param);
                    break;

                case '\u0002':
                    enabled = ParcelUtils.readBoolean(parcel, param);
                    break;

                default:
                    ParcelUtils.skipUnknownField(parcel, param);
            }
        }

        ParcelUtils.ensureAtEnd(parcel, end);

        var instance = new ParcelConfig(settings, enabled, secure, scopeIds, version, extraIds);
        return instance;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelConfig[size];
    }
}

package app.ads.parcel;

import app.account.service.ResolveAccountRequest;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelUtils.validateObjectHeader(in);
        int version = 0;
        ResolveAccountRequest request = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            switch ((char) field) {
                case '\u0001':
                    version = ParcelUtils.readInt(in, field);
                    break;
                case '\u0002':
                    request = ParcelUtils.createParcelable(in, field, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(in, field);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(in, end);
        return new SignInRequest(version, request);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}

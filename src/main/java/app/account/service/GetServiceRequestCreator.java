package app.account.service;

import com.google.android.gms.common.Feature;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import parcel.util.ParcelUtils;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    public static void writeParams(ServiceRequest param, Parcel paramParcel, int paramInt) {
        int i = ParcelUtils.beginObjectHeader(paramParcel, 20293);

        int param2 = param.serviceVersion;
        paramParcel.writeInt(262145);
        paramParcel.writeInt(param2);

        param2 = param.requestVersion;
        paramParcel.writeInt(262146);
        paramParcel.writeInt(param2);

        param2 = param.unbindDelay;
        paramParcel.writeInt(262147);
        paramParcel.writeInt(param2);

        ParcelUtils.writeString(paramParcel, 4, param.packageName, false);
        ParcelUtils.writeIBinder(paramParcel, 5, param.serviceBinder, false);
        ParcelUtils.writeTypedArray(paramParcel, 6, param.scopes, paramInt, false);
        ParcelUtils.writeBundle(paramParcel, 7, param.extras, false);
        ParcelUtils.writeParcelable(paramParcel, 8, param.account, paramInt, false);
        ParcelUtils.writeTypedArray(paramParcel, 10, param.features, paramInt, false);
        ParcelUtils.writeTypedArray(paramParcel, 11, param.extraFeatures, paramInt, false);

        boolean param3 = param.useFallback;
        paramParcel.writeInt(262156);
        paramParcel.writeInt(param3 ? 1 : 0);

        param2 = param.callingUid;
        paramParcel.writeInt(262157);
        paramParcel.writeInt(param2);

        param3 = param.handled;
        paramParcel.writeInt(262158);
        paramParcel.writeInt((param3 ? 1 : 0));

        ParcelUtils.writeString(paramParcel, 15, param.attributionTag, false);
        ParcelUtils.ensureAtEnd(paramParcel, i);
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);


        String attributionTag = null;
        boolean handled = false;
        int callingUid = 0;
        boolean useFallback = false;

        Scope[] scopes = ServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        Feature[] extraFeatures = ServiceRequest.EMPTY_FEATURES;
        Feature[] features = extraFeatures;
        Account account = null;
        IBinder serviceBinder = null;
        String packageName = null;
        int unbindDelay = 0;
        int requestVersion = 0;
        int serviceVersion = 0;


        while (parcel.dataPosition() < end) {
            int param = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            switch ((char) param) {
                case '\u0001':
                    serviceVersion = ParcelUtils.readInt(parcel, param);
                    break;
                case '\u0002':
                    requestVersion = ParcelUtils.readInt(parcel, param);
                    break;
                case '\u0003':

                    unbindDelay = ParcelUtils.readInt(parcel, param);
                    break;
                case '\u0004':

                    packageName = ParcelUtils.createString(parcel, param);
                    break;
                case '\u0005':
                    serviceBinder = ParcelUtils.readIBinder(parcel, param);
                    break;
                case '\u0006':
                    scopes = ParcelUtils.createTypedArray(parcel, param, Scope.CREATOR);
                    break;
                case '\u0007':

                    bundle = ParcelUtils.createBundle(parcel, param);
                    break;
                case '\b':

                    account = ParcelUtils.createParcelable(parcel, param, Account.CREATOR);
                    break;
                case '\n':
                    features = ParcelUtils.createTypedArray(parcel, param, Feature.CREATOR);
                    break;
                case '\u000b':

                    extraFeatures = ParcelUtils.createTypedArray(parcel, param, Feature.CREATOR);
                    break;
                case '\f':
                    useFallback = ParcelUtils.readBoolean(parcel, param);
                    break;
                case '\r':
                    callingUid = ParcelUtils.readInt(parcel, param);
                    break;
                case '\u000e':
                    handled = ParcelUtils.readBoolean(parcel, param);
                    break;
                case '\u000f':
                    attributionTag = ParcelUtils.createString(parcel, param);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, param);
            }
        }

        ParcelUtils.ensureAtEnd(parcel, end);

        var instance = new ServiceRequest(serviceVersion, requestVersion, unbindDelay, packageName, serviceBinder, scopes, bundle, account, features, extraFeatures, useFallback, callingUid, handled, attributionTag);
        return instance;
    }

    @Override
    public final Object[] newArray(int param) {
        return new ServiceRequest[param];
    }
}

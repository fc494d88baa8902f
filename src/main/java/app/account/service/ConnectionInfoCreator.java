package app.account.service;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        int extractedFields = 0;
        int supportedFeatures = 0;
        int statusCode = 0;
        int version = -1;
        long blockNumber = 0;
        long contributionId = 0;
        int clientVersion = 0;
        String serviceId = null;
        String clientId = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    extractedFields = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 2:
                    supportedFeatures = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 3:
                    statusCode = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case '\u0004':
                    blockNumber = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case '\u0005':
                    contributionId = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case '\u0006':
                    serviceId = ParcelUtils.createString(parcel, readHeader);
                    break;
                case '\u0007':
                    clientId = ParcelUtils.createString(parcel, readHeader);
                    break;
                case '\b':
                    clientVersion = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case '\t':
                    version = ParcelUtils.readInt(parcel, readHeader);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
        return new ServiceInfo(extractedFields, supportedFeatures, statusCode, blockNumber, contributionId, serviceId, clientId, clientVersion, version);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ServiceInfo[size];
    }
}

/*
 * Rebuilds a ClientRequest from a parcel by walking field headers up to the end position that
 * validateObjectHeader returns.
 */
package app.account.service;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ClientRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);

        int version = 0;
        ArrayList<ServiceInfo> serviceInfos = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            final int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number: field 1 is
            // the version, field 2 the ServiceInfo list, and any other field is skipped so an
            // unknown field does not abort the read.
            switch ((char) readHeader) {
                case 1:
                    version = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 2:
                    serviceInfos = ParcelUtils.createTypedList(parcel, readHeader, ServiceInfo.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end. Fields never seen keep their
        // defaults, e.g. a parcel with only field 2 gives version 0.
        ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
        return new ClientRequest(version, serviceInfos);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ClientRequest[size];
    }
}

/*
 * Reads a ConnectionParams back from the tagged format that ConnectionParams.writeToParcel
 * produces, matching each field by the id in the low 16 bits of its header.
 */
package app.account.service;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ConnectionParams
 */
public final class ConnectionParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelableSize = ParcelUtils.readHeader(parcel);
        int action = 0;
        boolean enabled = false;
        boolean seeded = false;
        int priority = 0;
        int state = 0;
        // The loop runs up to the end position taken from readHeader, so fields may come in any
        // order.
        while (parcel.dataPosition() < parcelableSize) {
            int header = parcel.readInt();
            char field = (char) header;
            switch (field) {
                case 1:
                    action = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    enabled = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    seeded = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    priority = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    state = ParcelUtils.readInt(parcel, header);
                    break;
                // Unknown ids are skipped; fields that are missing stay 0 or false.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, parcelableSize);
        // Ids map by position: 1 to type, 2 to enabled, 3 to ready, 4 to priority and 5 to level,
        // the same ids writeToParcel uses.
        return new ConnectionParams(action, enabled, seeded, priority, state);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionParams[size];
    }
}

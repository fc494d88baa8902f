/*
 * Rebuilds a ResponseData from a parcel by scanning tagged fields up to the end recorded in the
 * object header, then passing the values for ids 1 to 4 to the constructor.
 */
package app.account.service;

import app.common.ParcelUtils;

import com.google.android.gms.common.Feature;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        int version = 0;
        ParcelConfig config = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent id leaves null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            // Unrecognised ids are skipped using the size in their header, so
                            // extra fields do not stop decoding.
                            ParcelUtils.skipUnknownField(parcel, header);
                        } else {
                            config = ParcelUtils.createParcelable(parcel, header, ParcelConfig.CREATOR);
                        }
                    } else {
                        version = ParcelUtils.readInt(parcel, header);
                    }
                } else {
                    features = ParcelUtils.createTypedArray(parcel, header, Feature.CREATOR);
                }
            } else {
                bundle = ParcelUtils.createBundle(parcel, header);
            }
        }
        // Checks that the read position landed exactly at the header's end before building the
        // object.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ResponseData(bundle, features, version, config);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResponseData[size];
    }
}

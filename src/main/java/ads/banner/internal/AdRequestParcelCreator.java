/*
 * Rebuilds an AdRequestParcel from a Parcel by reading tagged fields until the end position
 * returned by validateObjectHeader. Each field id from 1 to 25 fills one local, and the locals go
 * to the constructor in id order. Fields may arrive in any order. A field that is absent keeps its
 * default of 0, false or null, so a parcel without id 1 yields version 0 rather than the 8 that
 * AdRequestBuilder writes.
 */
package ads.banner.internal;

import shared.parcel.ParcelUtils;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the end position that bounds
        // the field loop below.
        int end = ParcelUtils.validateObjectHeader(parcel);
        int version = 0;
        long timeMillis = 0;
        Bundle adapterExtras = null;
        int legacyValue = 0;
        ArrayList<String> keys = null;
        boolean testDevice = false;
        int count = 0;
        boolean legacyFlag = false;
        String label = null;
        TokenParcel tokenParcel = null;
        Location location = null;
        String path = null;
        Bundle extras = null;
        Bundle metaData = null;
        ArrayList<String> names = null;
        String note = null;
        String callerClass = null;
        boolean enabled = false;
        Credentials credentials = null;
        int level = 0;
        String maxValue = null;
        ArrayList<String> items = null;
        int priority = 0;
        String tag = null;
        int mode = 0;
        while (parcel.dataPosition() < end) {
            // Each read call below is given this header, whose high 16 bits give the payload size,
            // so that it consumes exactly one field.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    version = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = ParcelUtils.readLong(parcel, header);
                    break;
                case 3:
                    adapterExtras = ParcelUtils.createBundle(parcel, header);
                    break;
                case 4:
                    legacyValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    keys = ParcelUtils.createStringList(parcel, header);
                    break;
                case 6:
                    testDevice = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 7:
                    count = ParcelUtils.readInt(parcel, header);
                    break;
                case 8:
                    legacyFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 9:
                    label = ParcelUtils.createString(parcel, header);
                    break;
                case 10:
                    // Nested values are built by their own CREATOR, so the TokenParcel, Location
                    // and Credentials fields are decoded entirely by those types.
                    tokenParcel = ParcelUtils.createParcelable(parcel, header, TokenParcel.CREATOR);
                    break;
                case 11:
                    location = ParcelUtils.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    path = ParcelUtils.createString(parcel, header);
                    break;
                case 13:
                    extras = ParcelUtils.createBundle(parcel, header);
                    break;
                case 14:
                    metaData = ParcelUtils.createBundle(parcel, header);
                    break;
                case 15:
                    names = ParcelUtils.createStringList(parcel, header);
                    break;
                case 16:
                    note = ParcelUtils.createString(parcel, header);
                    break;
                case 17:
                    callerClass = ParcelUtils.createString(parcel, header);
                    break;
                case 18:
                    enabled = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 19:
                    credentials = ParcelUtils.createParcelable(parcel, header, Credentials.CREATOR);
                    break;
                case 20:
                    level = ParcelUtils.readInt(parcel, header);
                    break;
                case 21:
                    maxValue = ParcelUtils.createString(parcel, header);
                    break;
                case 22:
                    items = ParcelUtils.createStringList(parcel, header);
                    break;
                case 23:
                    priority = ParcelUtils.readInt(parcel, header);
                    break;
                case 24:
                    tag = ParcelUtils.createString(parcel, header);
                    break;
                case 25:
                    mode = ParcelUtils.readInt(parcel, header);
                    break;
                // Ids outside 1 to 25 are skipped by the size in their header and their values
                // dropped, so parcels carrying extra fields can still be read.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs once the loop ends and checks the position against end before the object is built.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new AdRequestParcel(version, timeMillis, adapterExtras, legacyValue, keys, testDevice, count, legacyFlag, label, tokenParcel, location, path, extras, metaData, names, note, callerClass, enabled, credentials, level, maxValue, items, priority, tag, mode);
    }

    /**
     * Lets a parcel that holds an array of AdRequestParcel allocate one of the requested size.
     */
    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}

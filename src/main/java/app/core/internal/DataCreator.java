/*
 * Rebuilds a TokenRequest from a Parcel laid out as a header followed by tagged fields. It reads
 * the end position from the header, then loops over the field headers, picking by field id which
 * of two strings, an AdSizeParcel or an AdRequestParcel to read.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, and the loop below
        // stops there.
        int readHeader = support.parcel.ParcelUtils.readHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        AdSizeParcel adSizeParcel = null;
        AdRequestParcel adRequestParcel = null;
        while (parcel.dataPosition() < readHeader) {
            // Each field starts with an int header, and the whole int is passed on to the readers.
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    firstValue = support.parcel.ParcelUtils.readString(parcel, readInt);
                    break;
                case 2:
                    secondValue = support.parcel.ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    adSizeParcel = support.parcel.ParcelUtils.readParcelable(parcel, readInt, AdSizeParcel.CREATOR);
                    break;
                case 4:
                    adRequestParcel = support.parcel.ParcelUtils.readParcelable(parcel, readInt, AdRequestParcel.CREATOR);
                    break;
                // Unknown field ids are skipped, so extra fields do not break reading; fields that
                // never appear stay null.
                default:
                    support.parcel.ParcelUtils.skipUnknown(parcel, readInt);
                    break;
            }
        }
        // Called with the same end position once the loop has consumed the fields.
        support.parcel.ParcelUtils.finishHeader(parcel, readHeader);
        return new TokenRequest(firstValue, secondValue, adSizeParcel, adRequestParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenRequest[size];
    }
}

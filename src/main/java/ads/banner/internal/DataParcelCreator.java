/*
 * Rebuilds a DataParcel from a Parcel. It validates the object header, then reads tagged fields
 * until the recorded end position and dispatches each one on its field id. After the loop it
 * checks the end position and then calls the constructor. A field absent from the parcel keeps its
 * initial null or zero.
 */
package ads.banner.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelUtils;

public final class DataParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop reads fields only
        // while the position is below it.
        int end = ParcelUtils.validateObjectHeader(parcel);
        String id = null;
        long timestamp = 0;
        ParcelableInfo attachment = null;
        Bundle extras = null;
        String name = null;
        String url = null;
        String mediaType = null;
        String sourceName = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    id = ParcelUtils.createString(parcel, readInt);
                    break;
                case 2:
                    timestamp = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 3:
                    attachment = ParcelUtils.createParcelable(parcel, readInt, ParcelableInfo.CREATOR);
                    break;
                case 4:
                    extras = ParcelUtils.createBundle(parcel, readInt);
                    break;
                case 5:
                    name = ParcelUtils.createString(parcel, readInt);
                    break;
                case 6:
                    url = ParcelUtils.createString(parcel, readInt);
                    break;
                case 7:
                    mediaType = ParcelUtils.createString(parcel, readInt);
                    break;
                case 8:
                    sourceName = ParcelUtils.createString(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still parses.
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new DataParcel(id, timestamp, attachment, extras, name, url, mediaType, sourceName);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a DataParcel array of length i whose slots are all null.
        return new DataParcel[i];
    }
}

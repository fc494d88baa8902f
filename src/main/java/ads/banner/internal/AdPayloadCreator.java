/*
 * Parcelable creator that rebuilds a Credentials object from a parcel of tagged fields. It reads a
 * header giving the end position, loops over the fields until it reaches that position, keeps
 * fields 1 and 2 as strings and skips any other field id.
 */
package ads.banner.internal;

import common.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            char c = (char) header;
            // Example: a header whose low 16 bits are 2 sets second, and a header with id 3 is
            // skipped. If an id repeats, the last value read wins.
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    second = ParcelReader.readString(parcel, header);
                }
            } else {
                first = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // A field that never appears leaves its string null.
        return new Credentials(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credentials[i];
    }
}

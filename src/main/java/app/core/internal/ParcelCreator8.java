/*
 * Rebuilds a PipedParcelable from a parcel. It reads the end position first, then walks the field
 * headers up to that point, keeping field 2 as a ParcelFileDescriptor and skipping all others.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import common.util.ParcelUtils;

public final class ParcelCreator8 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PipedParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelUtils.readHeader(parcel);
        ParcelFileDescriptor pfd = null;
        while (parcel.dataPosition() < header) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field number; the read and skip
            // helpers still receive the full header.
            switch ((char)fieldHeader) {
                case 2:
                    pfd = ParcelUtils.readParcelableField(parcel, fieldHeader, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    // Unknown fields are skipped, so a parcel that carries extra fields still
                    // parses.
                    ParcelUtils.skipField(parcel, fieldHeader);
                    break;
            }
        }

        ParcelUtils.finishHeader(parcel, header);
        // The descriptor is null if field 2 never appeared.
        return new PipedParcelable(pfd);
    }
}

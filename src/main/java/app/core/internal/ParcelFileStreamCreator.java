package app.core.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

/** Reads a {@link ParcelFileStream} back in the field order its writeToParcel uses. */
public final class ParcelFileStreamCreator implements Parcelable.Creator<ParcelFileStream> {
    @Override
    public ParcelFileStream createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        boolean encrypted = false;
        boolean seekable = false;
        long length = 0;
        boolean cached = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 2:
                    descriptor = ParcelUtils.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    encrypted = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    seekable = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 5:
                    length = ParcelUtils.readLong(parcel, header);
                    break;
                case 6:
                    cached = ParcelUtils.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelFileStream(descriptor, encrypted, seekable, length, cached);
    }

    @Override
    public ParcelFileStream[] newArray(int size) {
        return new ParcelFileStream[size];
    }
}

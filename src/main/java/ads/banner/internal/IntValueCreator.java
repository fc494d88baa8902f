package ads.banner.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.util.ParcelUtils;

public final class IntValueCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // field id 2 holds the int value, every other field is skipped
            if ((char)header != '\u0002') {
                ParcelUtils.skipUnknownField(parcel, header);
            }
            else {
                value = ParcelUtils.readInt(parcel, header);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new IntParcel(value);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new IntParcel[n];
    }
}

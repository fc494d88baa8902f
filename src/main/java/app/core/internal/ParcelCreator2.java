package app.core.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelReader;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBundle[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String text = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                bundle = ParcelReader.readBundle(parcel, header);
                continue;
            }
            text = ParcelReader.readString(parcel, header);
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new ParcelableBundle(text, bundle);
    }
}

package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelUtils;

/** Reads a {@link ParcelableConfig2} back in the field order its writeToParcel uses. */
public final class ParcelCreator6 implements Parcelable.Creator<ParcelableConfig2> {
    @Override
    public ParcelableConfig2 createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        int typeOrdinal = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        String text = null;
        int formatIndex = 0;
        int modeIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    typeOrdinal = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    first = ParcelUtils.readInt(parcel, header);
                    break;
                case 3:
                    second = ParcelUtils.readInt(parcel, header);
                    break;
                case 4:
                    third = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    text = ParcelUtils.createString(parcel, header);
                    break;
                case 6:
                    formatIndex = ParcelUtils.readInt(parcel, header);
                    break;
                case 7:
                    modeIndex = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableConfig2(typeOrdinal, first, second, third, text, formatIndex, modeIndex);
    }

    @Override
    public ParcelableConfig2[] newArray(int size) {
        return new ParcelableConfig2[size];
    }
}

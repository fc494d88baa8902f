package ads.banner.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator<AdSizeParcel> {
    @Override
    public final AdSizeParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String sizeString = null;
        AdSizeParcel[] subSizes = null;
        int height = 0;
        int heightPixels = 0;
        int width = 0;
        int widthPixels = 0;
        boolean fluid = false;
        boolean multiSize = false;
        boolean fullWidth = false;
        boolean anchored = false;
        boolean inline = false;
        boolean outOfPage = false;
        boolean autoHeight = false;
        boolean flexWidth = false;
        boolean flexHeight = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: sizeString = SafeParcelReader.createString(parcel, header); break;
                case 3: height = SafeParcelReader.readInt(parcel, header); break;
                case 4: heightPixels = SafeParcelReader.readInt(parcel, header); break;
                case 5: fluid = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: width = SafeParcelReader.readInt(parcel, header); break;
                case 7: widthPixels = SafeParcelReader.readInt(parcel, header); break;
                case 8: subSizes = SafeParcelReader.createTypedArray(parcel, header, AdSizeParcel.CREATOR); break;
                case 9: multiSize = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: fullWidth = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: anchored = SafeParcelReader.readBoolean(parcel, header); break;
                case 12: inline = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: outOfPage = SafeParcelReader.readBoolean(parcel, header); break;
                case 14: autoHeight = SafeParcelReader.readBoolean(parcel, header); break;
                case 15: flexWidth = SafeParcelReader.readBoolean(parcel, header); break;
                case 16: flexHeight = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdSizeParcel(sizeString, height, heightPixels, fluid, width, widthPixels, subSizes, multiSize,
                fullWidth, anchored, inline, outOfPage, autoHeight, flexWidth, flexHeight);
    }

    @Override
    public final AdSizeParcel[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}

/*
 * Rebuilds an AdSizeParcel from a Parcel using the same tagged-field layout as the other creators
 * here. A header bounds the object, each field header carries an id, and unknown ids are skipped.
 * Field ids run from 2 to 16 with no id 1, so a field 1 in the parcel is skipped rather than read.
 * Id 8 holds an array of AdSizeParcel built through AdSizeParcel.CREATOR, which lets sizes contain
 * other sizes.
 */
package ads.banner.internal;

import shared.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        String name = null;
        AdSizeParcel[] children = null;
        int firstValue = 0;
        int secondValue = 0;
        boolean firstFlag = false;
        int thirdValue = 0;
        int fourthValue = 0;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        boolean sixthFlag = false;
        boolean seventhFlag = false;
        boolean eighthFlag = false;
        boolean ninthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 2:
                    name = ParcelUtils.createString(parcel, header);
                    break;
                case 3:
                    firstValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 4:
                    secondValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 6:
                    thirdValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 7:
                    fourthValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 8:
                    children = ParcelUtils.createTypedArray(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 9:
                    secondFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 10:
                    thirdFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 11:
                    fourthFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 12:
                    fifthFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 13:
                    sixthFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 14:
                    seventhFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 15:
                    eighthFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 16:
                    ninthFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                // Fields that are absent keep 0 or false, while name and children stay null.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Arguments follow field id order 2 to 16, so the children array from id 8 comes right
        // after fourthValue from id 7.
        return new AdSizeParcel(name, firstValue, secondValue, firstFlag, thirdValue, fourthValue, children, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}

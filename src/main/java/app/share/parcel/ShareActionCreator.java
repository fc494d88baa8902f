package app.share.parcel;

import parcel.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareActionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ShareAction[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String title = null;
        String text = null;
        String subject = null;

        int end = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    title = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    text = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    subject = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new ShareAction(title, text, subject);
    }
}

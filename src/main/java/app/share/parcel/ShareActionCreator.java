/*
 * Rebuilds a ShareAction from a Parcel: after reading the object header it loops over fields until
 * the end position, storing ids 1 to 3 as title, text and subject and skipping any other id, so
 * missing fields stay null.
 */
package app.share.parcel;

import support.util.ParcelUtils;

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

        int end = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    title = ParcelUtils.createString(parcel, header);
                    break;
                case 2:
                    text = ParcelUtils.createString(parcel, header);
                    break;
                case 3:
                    subject = ParcelUtils.createString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs once the loop reaches end, before the ShareAction is built.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ShareAction(title, text, subject);
    }
}

/*
 * Holds a share title, text and subject, and writes them to a Parcel under ids 1, 2 and 3 between
 * an object header and its finish call; ShareActionCreator reads the same ids back.
 */
package app.share.parcel;

import support.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareAction extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<ShareAction> CREATOR =
            new ShareActionCreator();

    public final String title;
    public final String text;
    public final String subject;

    public ShareAction(String title, String text, String subject) {
        this.title = title;
        this.text = text;
        this.subject = subject;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start is the header's position, handed to finishObjectHeader once all three fields are
        // written.
        int start = ParcelUtils.beginObjectHeader(dest, 20293);
        ParcelUtils.writeString(dest, 1, this.title, false);
        ParcelUtils.writeString(dest, 2, this.text, false);
        ParcelUtils.writeString(dest, 3, this.subject, false);
        ParcelUtils.finishObjectHeader(dest, start);
    }
}

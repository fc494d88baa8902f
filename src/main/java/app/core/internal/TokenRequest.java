/*
 * Parcelable request that carries an account name, a package name and two ad parcels, written as
 * numbered fields inside a header.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;

public final class TokenRequest extends BaseParcelable {
    /**
     * Android rebuilds instances from a parcel through this CREATOR.
     */
    public static final Parcelable.Creator<TokenRequest> CREATOR = new DataCreator();
    public final String accountName;
    public final AdRequestParcel details;
    @Deprecated
    public final AdSizeParcel legacyDetails;
    public final String packageName;

    public TokenRequest(String str, String str2, AdSizeParcel AdSizeParcel, AdRequestParcel AdRequestParcel) {
        this.accountName = str;
        this.packageName = str2;
        this.legacyDetails = AdSizeParcel;
        this.details = AdRequestParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the fields and closed after them. The field ids 1 to 4 are
        // what the reader matches on, so they must stay stable.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.accountName, false);
        ParcelWriter.writeString(parcel, 2, this.packageName, false);
        ParcelWriter.writeParcelable(parcel, 3, this.legacyDetails, i, false);
        ParcelWriter.writeParcelable(parcel, 4, this.details, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

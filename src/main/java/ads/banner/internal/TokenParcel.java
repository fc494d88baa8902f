/*
 * Wraps a single token string so it can be written to an Android Parcel.
 */
package ads.banner.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;

import app.parcel.BaseParcelable;

public final class TokenParcel extends BaseParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelableStringCreator();
    public final String token;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String str = this.token;
        // The token is the only field, written under tag 15 inside an object header that
        // finishObjectHeader closes.
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 15, str, false);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }

    /**
     * The token is stored as given; nothing here checks it for null.
     */
    public TokenParcel(String token2) {
        this.token = token2;
    }

    public TokenParcel() {
        // Always fails; an instance needs a token.
        throw null;
    }
}

/*
 * Parcelable pair of two strings, name and token, written as one field-numbered object: name is
 * field 1 and token is field 2. CREATOR is the factory Android uses to read it back.
 */
package ads.banner.internal;

import app.parcel.BaseParcelable;

import common.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class Credentials extends BaseParcelable {

    public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = name;
        // beginObjectHeader returns a position that finishObjectHeader needs after the last field.
        // Only fields written between the two calls belong to this object.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeString(parcel, 2, token, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public Credentials(String str, String str2) {
        name = str;
        token = str2;
    }

    public final String name;

    public final String token;
}

/*
 * Parcelable result record carrying a Bundle, a Feature array, an int version and an optional
 * ParcelConfig. writeToParcel emits these as fields 1 to 4 inside one object header, and
 * ResponseDataCreator reads the same ids back.
 */
package app.account.service;

import com.google.android.gms.common.Feature;

import app.parcel.BaseParcelable;

import app.common.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ResponseData extends BaseParcelable {
    public static final Parcelable.Creator<ResponseData> CREATOR = new ResponseDataCreator();
    public Bundle extras;
    public Feature[] features;
    public int version;
    @Nullable
    public ParcelConfig resolution;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader, which closes the object after
        // field 4.
        int pos = ParcelUtils.beginObjectHeader(dest, 20293);
        ParcelUtils.writeBundle(dest, 1, this.extras, false);
        ParcelUtils.writeTypedArray(dest, 2, this.features, flags, false);
        int serviceVersion = this.version;
        // Header for field 3 with a 4-byte int payload
        dest.writeInt(262147);
        dest.writeInt(serviceVersion);
        ParcelUtils.writeParcelable(dest, 4, this.resolution, flags, false);
        ParcelUtils.finishObjectHeader(dest, pos);
    }

    public ResponseData() {
    }

    public ResponseData(Bundle bundle, Feature[] info, int versionCode, @Nullable ParcelConfig connectionResult) {
        this.extras = bundle;
        this.features = info;
        this.version = versionCode;
        this.resolution = connectionResult;
    }
}

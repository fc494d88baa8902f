package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import common.util.ParcelUtils;

// Parcel of two int settings and a text with its version code, read by ConfigCreator2.
public final class AccountInfo extends BaseParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ConfigCreator2();
    public final int versionCode;
    public final int firstValue;
    public final String stringValue;
    public final int secondValue;

    public AccountInfo(int versionCode, int firstValue, String stringValue, int secondValue) {
        this.versionCode = versionCode;
        this.firstValue = firstValue;
        this.stringValue = stringValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel, 20293);
        parcel.writeInt(262145);
        parcel.writeInt(this.firstValue);
        ParcelUtils.writeString(parcel, 2, this.stringValue, false);
        parcel.writeInt(262147);
        parcel.writeInt(this.secondValue);
        parcel.writeInt(263144);
        parcel.writeInt(this.versionCode);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}

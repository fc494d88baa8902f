/*
 * Parcelable version record written in the field-tagged layout that ParcelableVersionCreator reads
 * back: field 1 is versionCode, field 2 is minVersionCode and field 3 is packageName. The
 * no-argument constructor fills in fixed codes and a fixed name.
 */
package ads.banner.internal;

import app.listeners.StringDecryptor;
import app.parcel.BaseParcelable;
import support.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVersion extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableVersion> CREATOR = new ParcelableVersionCreator();
    public final String packageName;
    public final int versionCode;
    public final int minVersionCode;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        int i2 = this.versionCode;
        // 262145 is 0x40001, whose low 16 bits give field id 1, which the creator's char switch
        // maps to versionCode; the int written next is the value, and 262146 tags field 2 the same
        // way.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = this.minVersionCode;
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        ParcelUtils.writeString(parcel, 3, this.packageName, false);
        // Closes the object header opened above, so a reader can find where this object ends.
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ParcelableVersion(int i, int i2, String str) {
        this.versionCode = i;
        this.minVersionCode = i2;
        this.packageName = str;
    }

    public ParcelableVersion() {
        this(240304702, 240304000, StringDecryptor.decrypt(""));
    }
}

/*
 * Parcelable record of a version name, major and minor numbers and two flags. It is written to a
 * parcel as a header followed by id-tagged fields through ParcelUtils, and recreated by
 * SettingsCreator. Constructors either take the name directly or assemble it from the two numbers
 * and the enabled flag.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.parcel.BaseParcelable;
import common.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionParcelable extends BaseParcelable {
    public static final Parcelable.Creator<VersionParcelable> CREATOR = new SettingsCreator();
    public boolean enabled;
    public int majorVersion;
    public int minorVersion;
    public boolean trusted;
    public String versionName;

    public VersionParcelable(int minorVersion2, boolean trusted2) {
        // Major number is fixed at 240304000 and enabled at true; the argument becomes
        // minorVersion.
        this(240304000, minorVersion2, true, false, trusted2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, this.versionName, false);
        // Each field header packs the value size (4) in the high half and the field id in the low half
        int i2 = this.majorVersion;
        // 262147 is 4 << 16 | 3, so majorVersion is field 3. The later headers 262148, 262149 and
        // 262150 give minorVersion, enabled and trusted ids 4, 5 and 6, and versionName is field
        // 2.
        parcel.writeInt(262147);
        parcel.writeInt(i2);
        int i3 = this.minorVersion;
        parcel.writeInt(262148);
        parcel.writeInt(i3);
        boolean z = this.enabled;
        parcel.writeInt(262149);
        // Each boolean is written as the int 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.trusted;
        parcel.writeInt(262150);
        parcel.writeInt(z2 ? 1 : 0);
        // Closes the header opened at the top using its recorded position, so every field must be
        // written between the two calls.
        ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }

    public static VersionParcelable createDefault() {
        // Both numbers are 12451000, enabled is true and trusted is false.
        return new VersionParcelable(12451000, 12451000, true, false, false);
    }

    public VersionParcelable(String str, int i, int i2, boolean z, boolean z2) {
        this.versionName = str;
        this.majorVersion = i;
        this.minorVersion = i2;
        this.enabled = z;
        this.trusted = z2;
    }

    public VersionParcelable(int i, int i2, boolean z, boolean z2, boolean z3) {
        super();
        String decrypt;
        // The text appended at the end of versionName depends only on the enabled flag z.
        if (z) {
            decrypt = StringDecryptor.decrypt("");
        } else {
            decrypt = StringDecryptor.decrypt("");
        }
        String str = StringDecryptor.decrypt("");
        // versionName joins fixed text pieces with the major number, the minor number and the
        // piece chosen above, in that order.
        this.versionName = str + i + StringDecryptor.decrypt("") + i2 + StringDecryptor.decrypt("") + decrypt;
        this.majorVersion = i;
        this.minorVersion = i2;
        this.enabled = z;
        this.trusted = z3;
    }
}

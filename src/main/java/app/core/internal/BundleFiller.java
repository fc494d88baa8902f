/*
 * Writes request options into a Bundle passed as an Object. It adds a string entry when the
 * message's minor version reaches a flag threshold, a boolean when a flag enables it, and a string
 * chosen by the IntParcel value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.IntParcel;
import ads.banner.internal.ParcelHolder;

import android.os.Bundle;

public final class BundleFiller implements BundleWritable {
    public final IntParcel info;
    public final boolean includeFlag;
    public final VersionParcelable message;

    public BundleFiller(IntParcel modeParcel, VersionParcelable parcel, boolean includeFlag) {
        this.info = modeParcel;
        this.message = parcel;
        this.includeFlag = includeFlag;
    }

    @Override
    public final void write(Object obj) {
        // The argument must be a Bundle or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        int threshold = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.minVersionThreshold)).intValue();
        // Inclusive comparison: with threshold 3, minorVersion 3 adds the entry and 2 does not.
        if (this.message.minorVersion >= threshold) {
            bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.requestFlagEnabled)).booleanValue()) {
            bundle.putBoolean(StringDecryptor.decrypt(""), this.includeFlag);
        }
        // A null info adds nothing. Value 1 or 2 each adds one string entry, and any other value
        // adds none.
        if (this.info != null) {
            switch (this.info.value) {
                case 1:
                    bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    return;
                case 2:
                    bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    return;
                default:
                    return;
            }
        }
    }
}

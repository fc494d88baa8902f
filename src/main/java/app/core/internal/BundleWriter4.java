/*
 * Writes consent values into an Android Bundle. It writes an optional text entry, then the
 * ad-storage and analytics grants as 0/1 integers. When at least one of those grants is true, it
 * adds up to two more entries, each gated by a runtime flag read from the shared parcel holder.
 * The keys come from decrypted strings.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;

import android.os.Bundle;

public final class BundleWriter4 implements BundleWritable {
    public final String interactionText;
    public final boolean adStorageGranted;
    public final boolean analyticsGranted;
    public final boolean personalizedDenied;
    public final boolean restricted;

    @Override
    public final void write(Object bundle) {
        // The argument must be a Bundle; any other type throws ClassCastException.
        Bundle bundle2 = (Bundle) bundle;
        // Empty text is skipped, so the bundle gets no entry at all rather than an empty string.
        if (!this.interactionText.isEmpty()) {
            String interactionText = this.interactionText;
            bundle2.putString(StringDecryptor.decrypt(""), interactionText);
        }
        // Booleans are stored as integers: adStorageGranted true gives 1, false gives 0.
        bundle2.putInt(StringDecryptor.decrypt(""), this.adStorageGranted ? 1 : 0);
        bundle2.putInt(StringDecryptor.decrypt(""), this.analyticsGranted ? 1 : 0);
        // With both grants false, neither flag is looked up and neither of the two later entries
        // is written.
        if (this.adStorageGranted || this.analyticsGranted) {
            PrefValue flagKey = Flags3.ADS_FLAG;
            ParcelHolder adFlags = ParcelHolder.instance;
            if (((Boolean) adFlags.parcelHelpers.get(flagKey)).booleanValue()) {
                // Inverted on purpose: personalizedDenied false writes 1, true writes 0.
                bundle2.putInt(StringDecryptor.decrypt(""), !this.personalizedDenied ? 1 : 0);
            }
            PrefValue flagKey2 = Flags3.PERSONALIZED_FLAG;
            if (((Boolean) adFlags.parcelHelpers.get(flagKey2)).booleanValue()) {

                boolean z = this.restricted;
                // Unlike the other consent values, restricted is stored as a boolean, not as a 0/1
                // int.
                bundle2.putBoolean(StringDecryptor.decrypt(""), z);
            }
        }
    }

    public BundleWriter4(String interactionProperties, boolean adStorageGranted, boolean analyticsGranted, boolean personalizedDenied, boolean restricted) {
        this.interactionText = interactionProperties;
        this.adStorageGranted = adStorageGranted;
        this.analyticsGranted = analyticsGranted;
        this.personalizedDenied = personalizedDenied;
        this.restricted = restricted;
    }
}

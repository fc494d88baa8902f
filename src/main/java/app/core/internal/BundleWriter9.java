/*
 * Copies up to two tokens and their enabled flags into a child bundle of the Bundle given to
 * write, then attaches that child only if something was put into it. Instances built with the
 * one-argument constructor write nothing. For the full form, allowed decides which flags from
 * ParcelHolder's shared parcelHelpers map gate the primary and secondary blocks.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import static app.listeners.StringDecryptor.decrypt;

import android.os.Bundle;


/**
 * Writes token data into a nested bundle. Which feature flags gate the writing depends on
 * {@code allowed}.
 */
public final class BundleWriter9 implements BundleWritable {

    /**
     * When false, firstFlag gates the primary block and thirdFlag the secondary block; when true,
     * secondFlag and fourthFlag do.
     */
    public final boolean allowed;

    public Token primary;
    public Token secondary;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;

    public final boolean isSimple;

    public BundleWriter9(
            Token providerPrimary,
            Token providerSecondary,
            boolean primaryEnabled,
            boolean secondaryEnabled,
            boolean allowed) {
        this.primary = providerPrimary;
        this.secondary = providerSecondary;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        // Marks a full writer, so write takes the flag-gated path.
        this.isSimple = false;
        this.allowed = allowed;
    }

    public BundleWriter9(boolean allowed) {
        // Token fields stay null here; isSimple makes write return without touching the bundle.
        this.isSimple = true;
        this.allowed = allowed;
    }

    @Override
    public final void write(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!isSimple) {
            Bundle providerData =
                    Preconditions.getOrCreateBundle(
                            bundle, decrypt(""));

            if ((!allowed && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.firstFlag))
                    || (allowed && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.secondFlag))) {
                // An open gate is not enough: an invalid primary token adds neither its value nor
                // its expiry.
                if (primary.isValid()) {
                    providerData.putString(
                            decrypt(""), primary.value);
                    providerData.putLong(
                            decrypt(""), primary.expiry);
                }
            }

            // The two enabled booleans are written whenever this gate is open, even if the
            // secondary token is invalid.
            if ((!allowed && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.thirdFlag))
                    || (allowed && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.fourthFlag))) {
                if (secondary.isValid()) {
                    providerData.putString(
                            decrypt(""), secondary.value);
                    providerData.putLong(
                            decrypt(""), secondary.expiry);
                }
                providerData.putBoolean(
                        decrypt(""), primaryEnabled);
                providerData.putBoolean(
                        decrypt(""), secondaryEnabled);
            }

            // When both gates were closed, or the primary gate alone was open and its token was
            // invalid, nothing was added, so the parent gets no child.
            if (!providerData.isEmpty()) {
                bundle.putBundle(
                        decrypt(""),
                        providerData);
            }
        }
    }
}

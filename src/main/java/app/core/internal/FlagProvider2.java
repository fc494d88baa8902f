/*
 * Computes a Boolean. It is true when the player provider's source carries an AccountInfo, and
 * otherwise it is the value stored under Flags3.FLAG_KEY in the shared parcel helpers.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class FlagProvider2 implements Provider5 {
    public final Provider5 playerProvider;

    public FlagProvider2(Provider5 playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public final Boolean get() {
        AccountInfo extensionInterface = ((ValueProvider4) this.playerProvider).getSource().accountInfo;
        boolean enabled = true;
        if (extensionInterface == null) {
            PrefValue key = Flags3.FLAG_KEY;
            // The lookup result is cast and unboxed, so it must be a non-null Boolean.
            if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(key)).booleanValue()) {
                enabled = false;
            }
        }
        return Boolean.valueOf(enabled);
    }
}

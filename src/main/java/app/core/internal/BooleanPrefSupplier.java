/*
 * Reads one boolean from the application's manifest meta-data on every get; by Bundle.getBoolean,
 * a missing key yields false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class BooleanPrefSupplier implements Provider5 {
    public final ManifestInfo settings;

    @Override
    public final Boolean get() {
        return this.settings.request.applicationInfo.metaData.getBoolean(StringDecryptor.decrypt(""));
    }

    public BooleanPrefSupplier(ManifestInfo manifestInfo) {
        this.settings = manifestInfo;
    }
}

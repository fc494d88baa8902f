/*
 * Writes a name into a bundle under one key. When enabled, it also stores a second entry with a
 * constant value. When disabled, that second key is left untouched rather than removed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

public final class VersionInfo implements BundleWritable {
    public final boolean enabled;

    public final String name;

    public VersionInfo(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public void write(Object bundleObject) {
        Bundle bundle = (Bundle) bundleObject;
        bundle.putString(app.listeners.StringDecryptor.decrypt("FAsd"), this.name);
        if (this.enabled) {
            bundle.putString(app.listeners.StringDecryptor.decrypt("Fw0="), app.listeners.StringDecryptor.decrypt("Qg=="));
        }
    }
}

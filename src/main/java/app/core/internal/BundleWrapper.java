/*
 * Wraps a Bundle so that it can be nested into a target Bundle as a single child entry under a
 * fixed key.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

/**
 * A BundleWritable which wraps another Bundle.
 */
public final class BundleWrapper implements BundleWritable {
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle2) {
        bundle = bundle2;
    }

    @Override
    public final void write(Object _bundle) {
        ((Bundle) _bundle).putBundle(StringDecryptor.decrypt(""), bundle);
    }
}

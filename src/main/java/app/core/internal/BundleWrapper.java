package app.core.internal;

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
    public final void fillBundle(Object _bundle) {
        ((Bundle) _bundle).putBundle(StringTables.Lookup.StringDecryptor.decrypt(""), bundle);
    }
}

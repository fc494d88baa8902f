/*
 * Keeps one Bundle and, when written into a target Bundle, nests it there under a key from
 * StringDecryptor. It skips the nesting entirely when the stored Bundle has no entries.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

public final class BundleWriter6 implements BundleWritable {
    public final Bundle bundle;

    @VisibleForTesting
    public BundleWriter6(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // app.core.internal.BundleWritable
    public final void write(Object obj) {
        Bundle bundle = this.bundle;
        // The cast assumes the caller always passes a Bundle; any other object fails with
        // ClassCastException.
        Bundle bundle2 = (Bundle) obj;
        if (!bundle.isEmpty()) {
            Bundle bundle3 = this.bundle;
            bundle2.putBundle(StringDecryptor.decrypt(""), bundle3);
        }
    }
}

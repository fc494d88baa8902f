/*
 * Writes an optional Integer into a Bundle under a fixed decoded key.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

public final class IntegerBundleWriter implements BundleWritable {
    public final Integer value;

    public IntegerBundleWriter(Integer num) {
        this.value = num;
    }

    @Override
    public final void write(Object obj) {
        Integer num = this.value;
        Bundle bundle = (Bundle) obj;
        // A null value leaves the bundle unchanged, so the key stays absent rather than holding a
        // default.
        if (num != null) {
            bundle.putInt(StringDecryptor.decrypt("Egca"), num);
        }
    }
}

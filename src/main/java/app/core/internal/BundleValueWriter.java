/*
 * Writes one optional string into a Bundle under a key returned by StringDecryptor. write expects
 * a Bundle and leaves it unchanged when the value is null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import androidx.annotation.Nullable;


public final class BundleValueWriter implements BundleWritable {
    @Nullable
    public final String value;

    public BundleValueWriter(String str) {
        this.value = str;
    }

    @Override
    public final void write(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = StringDecryptor.decrypt("HAUAHDYY");
        if (this.value != null) {
            bundle.putString(str, this.value);
        }
    }
}

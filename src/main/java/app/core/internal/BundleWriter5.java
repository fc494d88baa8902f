/*
 * Writes one string entry into a Bundle, choosing between two encoded values according to the flag
 * fixed at construction.
 */
package app.core.internal;

import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class BundleWriter5 implements BundleWritable {
    public final boolean flag;

    public BundleWriter5(boolean z) {
        flag = z;
    }

    /**
     * The argument is cast to android.os.Bundle, so any other type raises ClassCastException.
     */
    @Override
    public final void write(Object bundle) {
        String str = StringDecryptor.decrypt(true == flag ? "Qg==" : "Qw==");
        ((Bundle) bundle).putString(StringDecryptor.decrypt("EgwAHDYe"), str);
    }
}

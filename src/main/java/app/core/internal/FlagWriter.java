/*
 * Stateless writer shared through INSTANCE: it casts its target to Bundle and sets one fixed
 * boolean key to true, so any other target type throws ClassCastException.
 */
package app.core.internal;

import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class FlagWriter implements BundleWritable {
    public static final FlagWriter INSTANCE = new FlagWriter();

    @Override
    public final void write(Object target) {
        ((Bundle) target).putBoolean(StringDecryptor.decrypt(""), true);
    }
}

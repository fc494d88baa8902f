package app.core.internal;

import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class FlagWriter implements BundleCallback {
    public static final FlagWriter INSTANCE = new FlagWriter();

    @Override
    public final void writeTo(Object target) {
        ((Bundle) target).putBoolean(StringDecryptor.decrypt(""), true);
    }
}

package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConstantsHolder {
    public static final PrefValue sharedValue;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        sharedValue = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    }
}

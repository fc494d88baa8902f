package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConstantsHolder {
    /** Read by Constants3 at class init (its value is unused). */
    public static final int VALUE = 0;
    public static final PrefValue sharedValue;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        sharedValue = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    }
}

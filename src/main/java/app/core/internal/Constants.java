/*
 * The static initializer builds DEFAULT_KEY once as a PrefValue from two decrypted strings; the
 * other decrypt results are discarded.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Constants {
    public static final PrefValue DEFAULT_KEY;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        DEFAULT_KEY = PrefValue.ofString(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }
}

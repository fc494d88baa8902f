/*
 * Exposes a boolean preference value, defaulting to true, as a constant built when the class
 * loads. The decrypt calls in the static block discard their results.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyHolder {
    public static final PrefValue key = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }
}

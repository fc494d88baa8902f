/*
 * Declares three preference values whose keys come from StringDecryptor: a boolean defaulting to
 * true, a string, and a long defaulting to 200.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class PolicyConstants {
    public static final PrefValue enabledPolicy = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);

    public static final PrefValue namedPolicy = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

    public static final PrefValue timeoutPolicy = PrefValue.ofLong(StringDecryptor.decrypt(""), 200);

    static {
        StringDecryptor.decrypt("");
    }
}

/*
 * Holds six preference defaults built through PrefValue, each with a key taken from a decrypted
 * string. One is a boolean defaulting to true, and five are longs defaulting to 1, 10, 1, 11 and
 * 10.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DefaultFormats {
    public static final PrefValue SHORT_DELAY = PrefValue.ofLong(StringDecryptor.decrypt(""), 1);
    public static final PrefValue ENABLED_FLAG = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue LONG_DELAY = PrefValue.ofLong(StringDecryptor.decrypt(""), 10);
    public static final PrefValue UNIT_DELAY = PrefValue.ofLong(StringDecryptor.decrypt(""), 1L);
    public static final PrefValue EXTRA_DELAY = PrefValue.ofLong(StringDecryptor.decrypt(""), 11);
    public static final PrefValue MEDIUM_DELAY = PrefValue.ofLong(StringDecryptor.decrypt(""), 10);
}

/*
 * Holds two shared boolean PrefValue constants, one true and one false, each built with its own
 * key string from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class OptionHolder {
    public static final PrefValue OPTIONS_TRUE = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue OPTIONS_FALSE = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
}

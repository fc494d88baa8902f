/*
 * Holds three boolean preference descriptors made by PrefValue.ofBoolean, each defaulting to
 * false, with keys taken from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ChannelKeys {

    public static final PrefValue FIRST_KEY = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);

    public static final PrefValue SECOND_KEY = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);

    public static final PrefValue THIRD_KEY = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
}

/*
 * Declares preference entries with their fallback values: a long of 10000, three booleans that
 * default to false, two strings and a double of 0.01. Each key name is resolved through
 * StringDecryptor when the class is first initialized.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DefaultSettings {

    public static final PrefValue timeoutMs =
            PrefValue.ofLong(
                    StringDecryptor.decrypt(""), 10000L);

    public static final PrefValue enabled =
            PrefValue.ofBoolean(
                    StringDecryptor.decrypt(""), false);

    public static final PrefValue defaultKey =
            PrefValue.ofString(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));

    public static final PrefValue defaultTag =
            PrefValue.ofString(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));

    public static final PrefValue verbose =
            PrefValue.ofBoolean(
                    StringDecryptor.decrypt(""), false);

    public static final PrefValue debug =
            PrefValue.ofBoolean(
                    StringDecryptor.decrypt(""), false);

    public static final PrefValue sampleRate =
            PrefValue.ofDouble(
                    StringDecryptor.decrypt(""), 0.01);

}

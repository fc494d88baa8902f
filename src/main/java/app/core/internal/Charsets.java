/*
 * Holds six charsets resolved by name when the class is first loaded, plus DEFAULT as an alias for
 * the third one.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.charset.Charset;

public final class Charsets {
    /**
     * Charset.forName throws for an unsupported or malformed name, and here that happens during
     * class initialization, so a failure surfaces the first time any field of Charsets is used.
     */
    public static final Charset CHARSET_1 = Charset.forName(StringDecryptor.decrypt(""));
    public static final Charset CHARSET_2 = Charset.forName(StringDecryptor.decrypt(""));
    public static final Charset CHARSET_3 = Charset.forName(StringDecryptor.decrypt(""));
    public static final Charset CHARSET_4 = Charset.forName(StringDecryptor.decrypt(""));
    public static final Charset CHARSET_5 = Charset.forName(StringDecryptor.decrypt(""));
    public static final Charset CHARSET_6 = Charset.forName(StringDecryptor.decrypt(""));
    /** The charset ServerConfigHandler encodes the request body with (AdRequestCallable encodes with CHARSET_3 too). */
    public static final Charset DEFAULT = CHARSET_3;
}

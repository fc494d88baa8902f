/*
 * Compiles four regular expressions once, at class load, from decrypted strings. The middle two
 * are first formatted from a template and an argument, then compiled.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.util.Locale;
import java.util.regex.Pattern;

public final class TextPatterns {
    public static final Pattern PATTERN_FIRST = Pattern.compile(StringDecryptor.decrypt(""));
    public static final Pattern PATTERN_SECOND;
    public static final Pattern PATTERN_THIRD;
    public static final Pattern PATTERN_FOURTH;

    static {
        // Locale.US keeps the formatted patterns independent of the device locale.
        Locale locale = Locale.US;
        PATTERN_SECOND = Pattern.compile(String.format(locale, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        PATTERN_THIRD = Pattern.compile(String.format(locale, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        PATTERN_FOURTH = Pattern.compile(StringDecryptor.decrypt(""));
    }
}

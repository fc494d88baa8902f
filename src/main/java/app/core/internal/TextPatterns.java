package app.core.internal;

import app.listeners.StringTables;

import java.util.Locale;
import java.util.regex.Pattern;

public final class TextPatterns {
    public static final Pattern PATTERN_FIRST = Pattern.compile(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final Pattern PATTERN_SECOND;
    public static final Pattern PATTERN_THIRD;
    public static final Pattern PATTERN_FOURTH;

    static {
        Locale locale = Locale.US;
        PATTERN_SECOND = Pattern.compile(String.format(locale, StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt("")));
        PATTERN_THIRD = Pattern.compile(String.format(locale, StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt("")));
        PATTERN_FOURTH = Pattern.compile(StringTables.Lookup.StringDecryptor.decrypt(""));
    }
}

package app.core.internal;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static final Pattern primaryPattern = Pattern.compile(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final Pattern secondaryPattern = Pattern.compile(StringTables.Lookup.StringDecryptor.decrypt(""));
}

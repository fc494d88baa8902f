/*
 * Compiles two regular expressions once at class init and shares them; a malformed pattern would
 * make class init fail.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static final Pattern primaryPattern = Pattern.compile(StringDecryptor.decrypt(""));
    public static final Pattern secondaryPattern = Pattern.compile(StringDecryptor.decrypt(""));
}

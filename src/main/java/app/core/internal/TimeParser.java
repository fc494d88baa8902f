/*
 * Parses a fraction string that ends in a decrypted suffix into a float scaled by 1/100. It also
 * parses a segmented timestamp with an optional millisecond part into microseconds.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.util.regex.Pattern;

public final class TimeParser {
    static {
        Pattern.compile(StringDecryptor.decrypt(""));
    }

    public static float parseFraction(String fraction) {
        // A string without the suffix is rejected with NumberFormatException.
        if (!fraction.endsWith(StringDecryptor.decrypt(""))) {
            throw new NumberFormatException(StringDecryptor.decrypt(""));
        }
        // Drops exactly one trailing character and divides by 100, so 50 followed by the suffix
        // gives 0.5.
        return Float.parseFloat(fraction.substring(0, fraction.length() - 1)) / 100.0f;
    }

    public static long parseTimestampUs(String str) {
        int DEFAULT = Constants5.DEFAULT;
        // Splits at most once: whole-time segments first, then an optional millisecond part.
        String[] parts = str.split(StringDecryptor.decrypt(""), 2);
        String[] parts2 = parts[0].split(StringDecryptor.decrypt(""), -1);
        long seconds = 0;
        for (String part : parts2) {
            // Each segment multiplies the running total by 60 before adding, so segments 1, 2, 3
            // give 3723 seconds; a non-numeric segment throws NumberFormatException.
            seconds = Long.parseLong(part) + (seconds * 60);
        }
        long millis = seconds * 1000;
        if (parts.length == 2) {
            // The second part is added as milliseconds.
            millis += Long.parseLong(parts[1]);
        }
        // Example: 3723 seconds plus 500 ms gives 3723500 ms, returned as 3723500000 microseconds.
        return millis * 1000;
    }
}

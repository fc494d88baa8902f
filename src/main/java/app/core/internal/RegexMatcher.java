/*
 * Compiles, once at construction, a pattern read from ParcelHolder under Flags3.PATTERN_KEY, and
 * returns the first substring of a given text that matches it.
 */
package app.core.internal;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import ads.banner.internal.ParcelHolder;

public final class RegexMatcher {
    public final Pattern pattern;

    @VisibleForTesting
    public RegexMatcher() {
        String patternString = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.PATTERN_KEY);
        Pattern compiled;
        try {
            compiled = Pattern.compile(patternString);
        } catch (PatternSyntaxException e) {
            compiled = null;
        }
        pattern = compiled;
    }

    @Nullable
    public final String firstMatch(@Nullable String text) {
        // A null text also yields null; a null result therefore means no pattern, no text or no
        // match.
        if (pattern == null || text == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }
}

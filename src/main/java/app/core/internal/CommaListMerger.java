/*
 * Joins two comma-separated strings after trimming commas from both ends of each, falling back to
 * whichever part is still non-empty.
 */
package app.core.internal;

import app.core.internal.StringFormatter;
import app.ui.helper.util.UiHelper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class CommaListMerger extends StringFormatter {
    // Strips leading and trailing commas; returns null when only commas remain.
    @Nullable
    public static final String trimCommas(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int length = str.length();
        int i2 = 0;
        while (i2 < str.length() && str.charAt(i2) == ',') {
            i2++;
        }
        while (length > 0 && str.charAt(length - 1) == ',') {
            length--;
        }
        // For an all-comma input such as ",,", i2 stops at 2 and length falls to 0, so the bounds
        // cross and null comes back.
        if (length < i2) {
            return null;
        }
        // Nothing was trimmed, so the same instance is returned without building a substring.
        if (i2 == 0 && length == str.length()) {
            return str;
        }
        return str.substring(i2, length);
    }

    @Override
    public final String format(@Nullable String writeable, String updatedTypes) {
        String trimCommas = trimCommas(writeable);
        String trimCommas2 = trimCommas(updatedTypes);
        // A part that is null or empty after trimming makes the other part the result as it
        // stands, and that part may itself be null.
        if (TextUtils.isEmpty(trimCommas)) {
            return trimCommas2;
        }
        if (TextUtils.isEmpty(trimCommas2)) {
            return trimCommas;
        }
        // Both parts survive trimming, so the first goes into a builder and is joined to the
        // second through the decoded separator.
        return UiHelper.buildDecodedString("Xw==", UiHelper.newBuilder(trimCommas), trimCommas2);
    }
}

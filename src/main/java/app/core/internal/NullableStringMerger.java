/*
 * Returns the first string unless it is null, in which case it returns the second, so format(null,
 * "b") gives "b".
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class NullableStringMerger extends StringFormatter {
    @Override
    public final String format(@Nullable String str, String str2) {
        return str != null ? str : str2;
    }
}

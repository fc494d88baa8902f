package app.core.internal;

import androidx.annotation.Nullable;

/** The merge for a logged parameter that has none of its own: the new value replaces the old one. */
public final class DefaultFormatter extends StringFormatter {
    @Override
    public final String format(@Nullable String oldValue, String newValue) {
        return newValue;
    }
}

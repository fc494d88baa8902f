/*
 * Strategy for merging two strings, where the first may be null; DEFAULT, LENIENT and STRICT are
 * shared instances of three different implementations.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public abstract class StringFormatter {
    public static final StringFormatter DEFAULT = new DefaultFormatter();
    public static final StringFormatter LENIENT = new NullableStringMerger();
    public static final StringFormatter STRICT = new CommaListMerger();

    public abstract String format(@Nullable String argument1, String argument2);
}

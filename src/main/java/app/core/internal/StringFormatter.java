package app.core.internal;

import androidx.annotation.Nullable;

public abstract class StringFormatter {
    public static final StringFormatter DEFAULT = new DefaultFormatter();
    public static final StringFormatter LENIENT = new LenientFormatter();
    public static final StringFormatter STRICT = new StrictFormatter();

    public abstract String format(@Nullable String argument1, String argument2);
}

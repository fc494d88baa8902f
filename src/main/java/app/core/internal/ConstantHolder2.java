/*
 * A static initializer formats 0 and 1 in base 36 and discards both results, while equals and
 * hashCode throw NullPointerException.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ConstantHolder2 {
    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    @Override
    public final boolean equals(@Nullable final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

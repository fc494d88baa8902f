/*
 * Provider that returns the ValueBox's value as read at each get call, not at construction; the
 * result may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ValueProvider7 implements Provider5 {
    public final ValueBox source;

    public ValueProvider7(ValueBox source) {
        this.source = source;
    }

    @Nullable
    @Override
    public Object get() {
        return source.value;
    }
}

/*
 * Optional-value type: of() returns the shared empty instance for null and otherwise wraps the
 * value in a holder.
 */
package app.core.internal;

import java.io.Serializable;

public abstract class Maybe implements Serializable {
    public abstract Object unwrap(Object defaultValue);

    public abstract Maybe flatMap(Transformer mapper);

    public static Maybe of(Object nullable) {
        return (nullable == null) ? EmptyOption.INSTANCE : new ValueHolder2(nullable);
    }
}

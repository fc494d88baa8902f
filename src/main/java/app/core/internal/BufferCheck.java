package app.core.internal;

import java.util.Map;

/** Passes the map entries whose key is not null. */
public final class BufferCheck implements Predicate {
    public static final BufferCheck INSTANCE = new BufferCheck();

    @Override
    public final boolean test(Object value) {
        return ((Map.Entry) value).getKey() != null;
    }
}

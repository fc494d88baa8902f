package app.query.builder;

/** Marks the builder-only constructor of {@link Query}; never instantiated. */
public final class JsonUtil {
    private JsonUtil() {
    }
}

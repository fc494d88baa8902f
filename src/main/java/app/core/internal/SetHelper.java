package app.core.internal;

/** Providers that always answer the same instance. */
public final class SetHelper {
    private SetHelper() {
    }

    public static Provider5 register(Object instance) {
        return () -> instance;
    }
}

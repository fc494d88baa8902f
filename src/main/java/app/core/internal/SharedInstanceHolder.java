package app.core.internal;

/**
 * Holds a shared {@link UuidSupplier} instance.
 */
public final class SharedInstanceHolder {
    public static final UuidSupplier INSTANCE = new UuidSupplier();
}

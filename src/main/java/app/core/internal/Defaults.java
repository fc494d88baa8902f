package app.core.internal;

public final class Defaults {
    public static final ObjectSupplier helper = new ObjectSupplier();
}

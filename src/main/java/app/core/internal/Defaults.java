package app.core.internal;

public final class Defaults {
    public static final ObjectSupplier helper = new ObjectSupplier();
    public static final StringSupplier3 SUPPLIER = new StringSupplier3();
}

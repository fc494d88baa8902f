package app.core.internal;

public final class Defaults {
    public static final ObjectSupplier helper = new ObjectSupplier();
    public static final StringSupplier3 SUPPLIER = new StringSupplier3();

    /** Stand-in for the enum verifier of EventMessage2's last enum field, whose schema the first commit lacks: accepts every value. */
    public static final CodeFilter VALUE = number -> true;
}

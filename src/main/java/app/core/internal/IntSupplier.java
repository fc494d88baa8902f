package app.core.internal;

/** Supplies one fixed int (RedirectingConnector's connect timeout). */
public final class IntSupplier implements ValueProvider6<Integer> {
    public final int value;

    public IntSupplier(int value) {
        this.value = value;
    }

    @Override
    public final Integer get() {
        return value;
    }
}

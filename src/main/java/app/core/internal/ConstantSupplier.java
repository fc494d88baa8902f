/*
 * Provider that returns the same ValueHolder, given at construction, on every get call.
 */
package app.core.internal;

public final class ConstantSupplier implements ValueProvider6 {
    public final ValueHolder value;

    public ConstantSupplier(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}

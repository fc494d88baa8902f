/*
 * Adapts a ValueHolder to ValueProvider6, calling its getValue on every get instead of storing a
 * result.
 */
package app.core.internal;

public final class FieldSupplier implements ValueProvider6 {

    public final ValueHolder source;

    public FieldSupplier(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.getValue();
    }
}

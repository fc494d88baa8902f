/*
 * Provider whose get returns the same NullableHolder instance every time, unwrapped.
 */
package app.core.internal;

public final class ValueSupplier2 implements Provider5 {
    public final NullableHolder source;

    public ValueSupplier2(NullableHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source;
    }
}

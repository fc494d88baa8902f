/*
 * Provider that returns the source pair's primary field on each call.
 */
package app.core.internal;

public final class ValueSupplier8 implements Provider5 {
    public final ResourcePair source;

    public ValueSupplier8(ResourcePair source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.primary;
    }
}

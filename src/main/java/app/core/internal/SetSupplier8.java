/*
 * Reads the set from its SetUnion source on each get() call and returns it wrapped in a new
 * SetWrapper.
 */
package app.core.internal;

public final class SetSupplier8 implements DependencyProvider {
    public final Provider5 source;

    public SetSupplier8(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new SetWrapper(((SetUnion) this.source).get());
    }
}

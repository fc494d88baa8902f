/*
 * Each get() wraps the current result of the source, which must be a SetUnion, in a new
 * BundleCollector.
 */
package app.core.internal;

public final class SetProvider5 implements DependencyProvider {
    public final Provider5 source;

    public SetProvider5(Provider5 valueSupplier7) {
        this.source = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new BundleCollector(((SetUnion) this.source).get());
    }
}

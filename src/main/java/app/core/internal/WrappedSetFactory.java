/*
 * Each get wraps the set produced by the stored source, which must be a SetUnion, in a new
 * SetWrapper.
 */
package app.core.internal;

public final class WrappedSetFactory implements DependencyProvider {
    public final Provider5 source;

    public WrappedSetFactory(Provider5 provider5) {
        this.source = provider5;
    }

    @Override
    public final Object get() {
        return new SetWrapper(((SetUnion) this.source).get());
    }
}

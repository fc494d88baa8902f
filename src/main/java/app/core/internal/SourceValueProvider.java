/*
 * Returns the analytics ListParser from the given dependencies, read again on each get and passed
 * through Preconditions.checkNotNull first.
 */
package app.core.internal;

public final class SourceValueProvider implements DependencyProvider {
    public final ViewDependencies source;

    public SourceValueProvider(ViewDependencies dependencies) {
        this.source = dependencies;
    }

    @Override
    public final Object get() {
        ListParser list = this.source.analytics;
        Preconditions.checkNotNull(list);
        return list;
    }
}

/*
 * Reads the tracker field of the given ViewDependencies afresh on each get call.
 */
package app.core.internal;

public final class SourceValueSupplier implements DependencyProvider {
    public final ViewDependencies source;

    public SourceValueSupplier(ViewDependencies listenerSource) {
        this.source = listenerSource;
    }

    @Override
    public final Object get() {
        return this.source.tracker;
    }
}

/*
 * Pairs a TimingListener from the source provider with the shared cached executor in a new
 * TaskHandle.
 */
package app.core.internal;

public final class SourceBandwidthProvider implements DependencyProvider {
    public final Provider5 sourceProvider;

    // The second provider is accepted but not used.
    public SourceBandwidthProvider(Provider5 source, Provider5 executor) {
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        TimingListener source = ((PairedSupplier) this.sourceProvider).get();
        // This static field is read on every get call, so it must be set beforehand.
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        return new TaskHandle(source, cachedExecutor);
    }
}

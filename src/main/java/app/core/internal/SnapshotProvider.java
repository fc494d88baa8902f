/*
 * Returns the result of the stored LaunchConfig's toBuilder on each call, through either
 * getSnapshot or the DependencyProvider get.
 */
package app.core.internal;

public final class SnapshotProvider implements DependencyProvider {
    public final LaunchConfig source;

    public SnapshotProvider(LaunchConfig source) {
        this.source = source;
    }

    public final LoadParams getSnapshot() {
        return source.toBuilder();
    }

    @Override
    public final Object get() {
        return source.toBuilder();
    }
}

/*
 * Dependency provider that returns the regions field of its ConfigSnapshot, read on each get call
 * rather than captured at construction.
 */
package app.core.internal;

public final class FieldProvider implements DependencyProvider {
    public final ConfigSnapshot source;

    public FieldProvider(ConfigSnapshot source2) {
        this.source = source2;
    }

    @Override
    public final Object get() {
        return this.source.regions;
    }
}

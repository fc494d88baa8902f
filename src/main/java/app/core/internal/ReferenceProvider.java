/*
 * On each get, asks source for an SdkInitializer and returns its dispatcher field.
 */
package app.core.internal;

public final class ReferenceProvider implements DependencyProvider {
    public final Provider5<SdkInitializer> source;

    public ReferenceProvider(ModuleConfig config, Provider5<SdkInitializer> source) {
        this.source = source;
    }

    @Override
    public TimingTracker2 get() {
        return source.get().dispatcher;
    }
}

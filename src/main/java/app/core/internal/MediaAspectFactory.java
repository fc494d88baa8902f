package app.core.internal;

/**
 * Dependency factory for MediaAspect.
 */
public final class MediaAspectFactory implements DependencyProvider {
    
    public final ValueSupplier7 provider;

    public MediaAspectFactory(ValueSupplier7 provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ValueProvider3 valueProvider = (ValueProvider3) provider;
        ResultB state = valueProvider.getState();
        return new MediaAspect(state);
    }
}

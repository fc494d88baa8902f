/*
 * Builds a new MediaAspect from the wrapped provider's state on every get call.
 */
package app.core.internal;

/**
 * Dependency factory for MediaAspect.
 */
public final class MediaAspectFactory implements DependencyProvider {
    
    public final Provider5 provider;

    public MediaAspectFactory(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider must be a ValueProvider3, otherwise the cast throws.
        ValueProvider3 valueProvider = (ValueProvider3) provider;
        ResultB state = valueProvider.getState();
        return new MediaAspect(state);
    }
}

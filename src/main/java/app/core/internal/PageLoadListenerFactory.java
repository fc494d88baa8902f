package app.core.internal;

// Dagger factory of the PageLoadListener (PlaybackComponent.getRenderer reads it) over the component's SetWrapper.
public final class PageLoadListenerFactory implements DependencyProvider {
    public final Provider5 holderProvider;

    public PageLoadListenerFactory(Provider5 holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return new PageLoadListener((SetWrapper) this.holderProvider.get());
    }
}

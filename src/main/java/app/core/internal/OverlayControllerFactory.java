package app.core.internal;

/** Dagger factory of the module's AdOverlayController (ComponentProvider5 and NativeAdLoaderFactory read it so). */
public final class OverlayControllerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 sessionProvider;

    public OverlayControllerFactory(Provider5 contextProvider, Provider5 sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new AdOverlayController(((ContextProvider9) this.contextProvider).requireContext(), ((SessionProvider3) this.sessionProvider).getSession());
    }
}

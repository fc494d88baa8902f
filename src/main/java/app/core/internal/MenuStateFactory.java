package app.core.internal;

/** Dagger factory of the AdRequestListener over the context and the remote module loader. */
public final class MenuStateFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 loaderProvider;

    public MenuStateFactory(Provider5 contextProvider, Provider5 loaderProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final AdRequestListener get() {
        return new AdRequestListener(((ContextProvider9) this.contextProvider).requireContext(), (RemoteModuleLoader) this.loaderProvider.get());
    }
}

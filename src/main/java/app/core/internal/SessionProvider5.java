package app.core.internal;

/**
 * {@link Factory} that creates a {@link TaskFactory2} from
 * {@link AppGlobals#cachedExecutor} and the values of two providers.
 *
 * <p>The first constructor argument is not used.</p>
 */
public final class SessionProvider5 implements Provider5 {
    public final Provider5 factoryProvider;
    public final Provider5 configProvider;

    @Override
    public final Object get() {
        AppContextHolder appContainerGroup = AppExecutors.cachedExecutor;
        Checks.checkNotNull(appContainerGroup);
        SessionRequest product = ((ValueProvider4) this.configProvider).getSource();
        DefaultSet dependenciesInstance = (DefaultSet) this.factoryProvider.get();
        return new KeyTaskFactory(appContainerGroup, product, dependenciesInstance);
    }

    public SessionProvider5(Provider5 spatialDataTable2, Provider5 urlProvider2, Provider5 wrappedContainer) {
        this.configProvider = urlProvider2;
        this.factoryProvider = wrappedContainer;
    }
}

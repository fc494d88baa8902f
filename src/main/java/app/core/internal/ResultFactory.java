/*
 * A Provider5 whose get asks its four providers for values in turn. It casts the settings and
 * state providers to their specific provider types first, and returns
 * AbsentResponseFactory.INSTANCE whatever those values are.
 */
package app.core.internal;

public final class ResultFactory implements Provider5 {

    public final Provider5 vendorProvider;

    public final Provider5 metadataProvider;

    public final Provider5 settingsProvider;

    public final Provider5 stateProvider;

    public ResultFactory(
            Provider5 vendorProvider,
            Provider5 metadataProvider,
            Provider5 settingsProvider,
            Provider5 stateProvider) {
        this.vendorProvider = vendorProvider;
        this.metadataProvider = metadataProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        // The calls run in this order, so an exception or failed cast from any provider stops get
        // before INSTANCE is returned.
        ServiceDelegate vendor = (ServiceDelegate) vendorProvider.get();
        ListeningExecutor metadata = (ListeningExecutor) metadataProvider.get();
        RequestExecutor settings = ((ContextProviderFactory5) settingsProvider).get();
        MediaResolver state = ((PairSupplier2) stateProvider).get();

        return AbsentResponseFactory.INSTANCE;
    }
}

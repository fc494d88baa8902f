/*
 * Assembles a new RequestChainFactory on each get() call from six inputs: the cached executor
 * holder, a ServiceConnectionClient over one context, a wrapped client provider, an uploader, a
 * second context and a session. Each input comes from a different provider cast to a concrete
 * type. Wiring the wrong provider into a slot therefore fails with ClassCastException when get()
 * runs, not at construction.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceFactory7 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 clientProvider;
    public final Provider5 schedulerProvider;
    public final Provider5 logProvider;
    public final Provider5 settingsProvider;
    public final Provider5 configProvider;

    @Override
    public final RequestChainFactory get() {
        AppContextHolder appContextHolder = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(appContextHolder);
        // The first context is read through settingsProvider's contextSource, not through
        // contextProvider.
        ContextProviderFactory4 clientFactory = (ContextProviderFactory4) settingsProvider;
        Context context = ((ContextProvider9) clientFactory.contextSource).requireContext();
        ServiceConnectionClient clearcutLoggerApiProxy = new ServiceConnectionClient(context);
        // clientProvider is passed on as a provider wrapped by LazyValue.asDoubleCheck, not
        // resolved here.
        Provider2 clearcutLogger = LazyValue.asDoubleCheck(Preconditions.checkNotNull(clientProvider));
        ClearcutUploader gservicesValueProcessorFactory = (ClearcutUploader) schedulerProvider.get();
        Context context2 = ((ContextProvider9) logProvider).requireContext();
        VersionParcelable singleConfigHelperProcessorFactory = ((SessionProvider3) configProvider).getSession();
        RequestChainFactory senderFactory = new RequestChainFactory(appContextHolder, clearcutLoggerApiProxy, clearcutLogger, gservicesValueProcessorFactory, context2, singleConfigHelperProcessorFactory);
        return senderFactory;
    }

    /**
     * Argument order differs from field order: the second argument becomes settingsProvider, and
     * the rest keep their names.
     */
    public ServiceFactory7(Provider5 context, Provider5 contextProvider, Provider5 clientProvider, Provider5 schedulerProvider, Provider5 logProvider, Provider5 configProvider) {
        this.contextProvider = context;
        this.settingsProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.logProvider = logProvider;
        this.configProvider = configProvider;
    }
}

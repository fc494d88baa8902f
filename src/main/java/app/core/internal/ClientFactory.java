/*
 * Builds a new ReportSender on every get() call from the required context, the shared
 * AppExecutors.cachedExecutor holder, and the outputs of the options and HTTP providers.
 */
package app.core.internal;

import android.content.Context;

public final class ClientFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 optionsProvider;
    public final Provider5 httpProvider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) contextProvider).requireContext();
        AppContextHolder appContextHolder = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(appContextHolder);
        // The casts require optionsProvider to yield a UrlChecker and httpProvider a
        // ClearcutUploader, otherwise get() throws ClassCastException.
        ReportSender eventSender = new ReportSender(context, appContextHolder, (UrlChecker) optionsProvider.get(), (ClearcutUploader) httpProvider.get());
        return eventSender;
    }

    /**
     * The first argument becomes contextProvider, the third optionsProvider and the fourth
     * httpProvider.
     */
    public ClientFactory(Provider5 context, Provider5 config, Provider5 contextProvider, Provider5 optionsProvider) {
        this.contextProvider = context;
        this.optionsProvider = contextProvider;
        this.httpProvider = optionsProvider;
    }
}

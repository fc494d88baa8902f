package app.core.internal;

import android.content.Context;

// Dagger factory of the AnalyticsReporter (PlaybackComponent's axController, which PairProvider reads as AnalyticsReporter):
// its providers in the order of AnalyticsReporter's constructor.
public final class ServiceProvider8 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 urlResolverProvider;
    public final Provider5 sessionPairProvider;
    public final Provider5 requestProvider;
    public final Provider5 cacheDbHelperProvider;
    public final Provider5 resultCallbackProvider;
    public final Provider5 appIdProvider;

    public ServiceProvider8(Provider5 contextProvider, Provider5 urlResolverProvider, Provider5 sessionPairProvider, Provider5 requestProvider, Provider5 cacheDbHelperProvider, Provider5 resultCallbackProvider, Provider5 appIdProvider) {
        this.contextProvider = contextProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.sessionPairProvider = sessionPairProvider;
        this.requestProvider = requestProvider;
        this.cacheDbHelperProvider = cacheDbHelperProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.appIdProvider = appIdProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new AnalyticsReporter(context, (RegexMatcher) this.urlResolverProvider.get(), ((TaskSupplier) this.sessionPairProvider).requireValue(),
                ((RequiredProvider) this.requestProvider).requireTarget(), (CacheDbHelper) this.cacheDbHelperProvider.get(),
                (ResultCallback10) this.resultCallbackProvider.get(), (String) this.appIdProvider.get());
    }
}

package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** Dagger factory of the ad SDK's ping/analytics logger (LegacyAdTask) from the executor, pinger, params builder, params provider and context. */
public final class NetworkClientFactory implements DependencyProvider {
    public final Provider5 executorProvider;
    public final Provider5 urlCheckerProvider;
    public final Provider5 paramsBuilderProvider;
    public final Provider5 paramsProvider;
    public final Provider5 contextProvider;

    public NetworkClientFactory(Provider5 executorProvider, Provider5 urlCheckerProvider, Provider5 paramsBuilderProvider, Provider5 paramsProvider, Provider5 contextProvider) {
        this.executorProvider = executorProvider;
        this.urlCheckerProvider = urlCheckerProvider;
        this.paramsBuilderProvider = paramsBuilderProvider;
        this.paramsProvider = paramsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new LegacyAdTask((Executor) executorProvider.get(), (UrlChecker) urlCheckerProvider.get(), (RequestParamsBuilder) paramsBuilderProvider.get(), (QueryEncoder) paramsProvider.get(), (Context) contextProvider.get());
    }
}

/*
 * Builds a new AdRequestHandler on each get() call. It pulls one dependency from each injected
 * provider, adds the shared cached executor and a fresh EmptyHolder, and passes them all
 * positionally to the handler's constructor. Four providers are cast to concrete types
 * (ContextProvider9, TaskSupplier, RequiredProvider, StateProvider) and read through their own
 * accessors rather than get(). The constructor must therefore receive those types in those slots,
 * or get() fails with a ClassCastException. Calls share no state beyond what the providers
 * themselves return.
 */
package app.core.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 taskProvider;
    public final Provider5 settingsProvider;
    public final Provider5 urlBuilderProvider;
    public final Provider5 adFormatHelperProvider;
    public final Provider5 viewProvider;
    public final Provider5 rendererProvider;
    public final Provider5 clickUrlRewriterProvider;
    public final Provider5 touchEventSourceProvider;
    public final Provider5 holderProvider;
    public final Provider5 batchSchedulerProvider;
    public final Provider5 stateProvider;

    @Override
    public final Object get() {
        ContextProvider9 contextProvider9 = (ContextProvider9) this.contextProvider;
        Context context = contextProvider9.requireContext();
        // The listening executor comes from a static field rather than a provider. checkNotNull
        // makes get() fail at once if that field has not been set.
        ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(listeningExecutor);
        Executor executor = (Executor) this.executorProvider.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        SessionPair sessionPair = ((TaskSupplier) this.taskProvider).requireValue();
        SettingsPayload settings = ((RequiredProvider) this.settingsProvider).requireTarget();
        UrlBuilder urlBuilder = (UrlBuilder) this.urlBuilderProvider.get();
        ReportSender adFormatHelper = (ReportSender) this.adFormatHelperProvider.get();
        View view = (View) this.viewProvider.get();
        BrowserWebView browserWebView = (BrowserWebView) this.rendererProvider.get();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.clickUrlRewriterProvider.get();
        TouchEventSource touchEventSource = (TouchEventSource) this.touchEventSourceProvider.get();
        // A new EmptyHolder is built for each handler instead of being taken from a provider.
        EmptyHolder emptyHolder = new EmptyHolder();
        BatchScheduler batchScheduler = (BatchScheduler) this.batchSchedulerProvider.get();
        // The request context is read two fields deep from the state provider's state, so that
        // state must already exist when get() runs.
        RequestContext3 requestContext = ((StateProvider) this.stateProvider).state.listener;
        // The argument order must match AdRequestHandler's constructor exactly. A
        // ScheduledExecutorService is also an Executor, so swapping those two would still compile.
        return new AdRequestHandler(context, listeningExecutor, executor, scheduledExecutor, sessionPair, settings, urlBuilder, adFormatHelper, view, browserWebView, clickUrlRewriter, touchEventSource, emptyHolder, batchScheduler, requestContext);
    }

    public AdServiceFactory(Provider5 contextProviderIn, Provider5 unused, Provider5 executorProviderIn, Provider5 scheduledExecutorProviderIn, Provider5 taskProviderIn, Provider5 settingsProviderIn, Provider5 urlBuilderProviderIn, Provider5 adFormatHelperProviderIn, Provider5 viewProviderIn, Provider5 rendererProviderIn, Provider5 clickUrlRewriterProviderIn, Provider5 touchEventSourceProviderIn, Provider5 holderProviderIn, Provider5 batchSchedulerProviderIn, Provider5 stateProviderIn) {
        this.contextProvider = contextProviderIn;
        this.executorProvider = executorProviderIn;
        this.scheduledExecutorProvider = scheduledExecutorProviderIn;
        this.taskProvider = taskProviderIn;
        this.settingsProvider = settingsProviderIn;
        this.urlBuilderProvider = urlBuilderProviderIn;
        this.adFormatHelperProvider = adFormatHelperProviderIn;
        this.viewProvider = viewProviderIn;
        this.rendererProvider = rendererProviderIn;
        this.clickUrlRewriterProvider = clickUrlRewriterProviderIn;
        this.touchEventSourceProvider = touchEventSourceProviderIn;
        this.holderProvider = holderProviderIn;
        this.batchSchedulerProvider = batchSchedulerProviderIn;
        this.stateProvider = stateProviderIn;
    }
}

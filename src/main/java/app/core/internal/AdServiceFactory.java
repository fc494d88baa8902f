package app.core.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 executorProvider;
    public final ValueSupplier7 scheduledExecutorProvider;
    public final ValueSupplier7 taskProvider;
    public final ValueSupplier7 settingsProvider;
    public final ValueSupplier7 urlBuilderProvider;
    public final ValueSupplier7 adFormatHelperProvider;
    public final ValueSupplier7 viewProvider;
    public final ValueSupplier7 rendererProvider;
    public final ValueSupplier7 clickUrlRewriterProvider;
    public final ValueSupplier7 touchEventSourceProvider;
    public final ValueSupplier7 holderProvider;
    public final ValueSupplier7 batchSchedulerProvider;
    public final ValueSupplier7 stateProvider;

    @Override
    public final Object get() {
        ContextProvider9 contextProvider9 = (ContextProvider9) this.contextProvider;
        Context context = contextProvider9.requireContext();
        ListeningExecutor listeningExecutor = AppGlobals.cachedExecutor;
        Preconditions.checkNotNull(listeningExecutor);
        Executor executor = (Executor) this.executorProvider.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        SessionPair sessionPair = ((TaskSupplier) this.taskProvider).requireValue();
        SettingsPayload settings = ((RequiredProvider) this.settingsProvider).requireTarget();
        UrlBuilder urlBuilder = (UrlBuilder) this.urlBuilderProvider.get();
        AdFormatHelper adFormatHelper = (AdFormatHelper) this.adFormatHelperProvider.get();
        View view = (View) this.viewProvider.get();
        BrowserWebView browserWebView = (BrowserWebView) this.rendererProvider.get();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.clickUrlRewriterProvider.get();
        TouchEventSource touchEventSource = (TouchEventSource) this.touchEventSourceProvider.get();
        EmptyHolder emptyHolder = new EmptyHolder();
        BatchScheduler batchScheduler = (BatchScheduler) this.batchSchedulerProvider.get();
        RequestContext3 requestContext = ((StateProvider) this.stateProvider).state.requestContext;
        return new AdRequestHandler(context, listeningExecutor, executor, scheduledExecutor, sessionPair, settings, urlBuilder, adFormatHelper, view, browserWebView, clickUrlRewriter, touchEventSource, emptyHolder, batchScheduler, requestContext);
    }

    public AdServiceFactory(ValueSupplier7 contextProviderIn, ValueSupplier7 unused, ValueSupplier7 executorProviderIn, ValueSupplier7 scheduledExecutorProviderIn, ValueSupplier7 taskProviderIn, ValueSupplier7 settingsProviderIn, ValueSupplier7 urlBuilderProviderIn, ValueSupplier7 adFormatHelperProviderIn, ValueSupplier7 viewProviderIn, ValueSupplier7 rendererProviderIn, ValueSupplier7 clickUrlRewriterProviderIn, ValueSupplier7 touchEventSourceProviderIn, ValueSupplier7 holderProviderIn, ValueSupplier7 batchSchedulerProviderIn, ValueSupplier7 stateProviderIn) {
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

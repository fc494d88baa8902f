package app.core.internal;

import ads.webview.client.AnalyticsTracker;

import java.util.concurrent.Executor;

/** Dagger factory of the PlayerViewBinder (PlaybackComponent.getDecoder): its nineteen providers, in its constructor's order. */
public final class PreferencesFactory implements Provider5 {
    public final Provider5 repositoryProvider;
    public final Provider5 listenerSetProvider;
    public final Provider5 eventTrackerProvider;
    public final Provider5 tokensProvider;
    public final Provider5 sourceRegistryProvider;
    public final Provider5 executorProvider;
    public final Provider5 viewabilityProvider;
    public final Provider5 uploaderProvider;
    public final Provider5 analyticsProvider;
    public final Provider5 webBridgeProvider;
    public final Provider5 clickUrlRewriterProvider;
    public final Provider5 adsConfigProvider;
    public final Provider5 cacheDbHelperProvider;
    public final Provider5 reportSenderProvider;
    public final Provider5 configEditorProvider;
    public final Provider5 resultCallbackProvider;
    public final Provider5 dispatchingListenerProvider;
    public final Provider5 viewConfigProvider;
    public final Provider5 inputEventProvider;

    public PreferencesFactory(Provider5 repositoryProvider, Provider5 listenerSetProvider, Provider5 eventTrackerProvider, Provider5 tokensProvider, Provider5 sourceRegistryProvider, Provider5 executorProvider, Provider5 viewabilityProvider, Provider5 uploaderProvider, Provider5 analyticsProvider, Provider5 webBridgeProvider, Provider5 clickUrlRewriterProvider, Provider5 adsConfigProvider, Provider5 cacheDbHelperProvider, Provider5 reportSenderProvider, Provider5 configEditorProvider, Provider5 resultCallbackProvider, Provider5 dispatchingListenerProvider, Provider5 viewConfigProvider, Provider5 inputEventProvider) {
        this.repositoryProvider = repositoryProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.tokensProvider = tokensProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.executorProvider = executorProvider;
        this.viewabilityProvider = viewabilityProvider;
        this.uploaderProvider = uploaderProvider;
        this.analyticsProvider = analyticsProvider;
        this.webBridgeProvider = webBridgeProvider;
        this.clickUrlRewriterProvider = clickUrlRewriterProvider;
        this.adsConfigProvider = adsConfigProvider;
        this.cacheDbHelperProvider = cacheDbHelperProvider;
        this.reportSenderProvider = reportSenderProvider;
        this.configEditorProvider = configEditorProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.dispatchingListenerProvider = dispatchingListenerProvider;
        this.viewConfigProvider = viewConfigProvider;
        this.inputEventProvider = inputEventProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewBinder((Repository) this.repositoryProvider.get(), (SetWrapper) this.listenerSetProvider.get(),
                (BundleCollector) this.eventTrackerProvider.get(), (Tokens) this.tokensProvider.get(),
                (LockedPairSet) this.sourceRegistryProvider.get(), (Executor) this.executorProvider.get(),
                (ViewabilityTracker) this.viewabilityProvider.get(), (ScheduledUploader) this.uploaderProvider.get(),
                (AnalyticsTracker) this.analyticsProvider.get(), (WebBridge) this.webBridgeProvider.get(),
                (ClickUrlRewriter) this.clickUrlRewriterProvider.get(), (AdsConfig) this.adsConfigProvider.get(),
                (CacheDbHelper) this.cacheDbHelperProvider.get(), (ReportSender) this.reportSenderProvider.get(),
                (ConfigEditor) this.configEditorProvider.get(), (ResultCallback10) this.resultCallbackProvider.get(),
                (DispatchingListener) this.dispatchingListenerProvider.get(), (RegistrarContext) this.viewConfigProvider.get(),
                (InputEventHolder) this.inputEventProvider.get());
    }
}

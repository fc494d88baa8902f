/*
 * Assembles a PlayerViewBinder from nineteen providers. The constructor stores each provider.
 * Every get call pulls one value from each, casts it to the type PlayerViewBinder takes and passes
 * the values in its parameter order. Nothing is cached here, so whether repeated get calls share
 * dependencies depends on the providers themselves. The providers are read in a fixed order, which
 * matters only if one has side effects that another relies on.
 */
package app.core.internal;

import ads.webview.client.AnalyticsTracker;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider5 {
    public final Provider5 repository;
    /**
     * Must yield a SetWrapper, because get casts its value to that type.
     */
    public final Provider5 remoteService;
    public final Provider5 bundleCollector;
    public final Provider5 tokens;
    public final Provider5 lockedPairSet;
    public final Provider5 executor;
    public final Provider5 viewabilityTracker;
    public final Provider5 scheduledUploader;
    public final Provider5 analyticsTracker;
    public final Provider5 webBridge;
    public final Provider5 clickUrlRewriter;
    /**
     * Must yield an AdsConfig, because get casts its value to that type.
     */
    public final Provider5 signalCollector;
    public final Provider5 cacheDbHelper;
    /**
     * Must yield a ReportSender, because get casts its value to that type.
     */
    public final Provider5 eventSender;
    public final Provider5 configEditor;
    public final Provider5 resultCallback10;
    public final Provider5 dispatchingListener;
    /**
     * Must yield a RegistrarContext, because get casts its value to that type.
     */
    public final Provider5 gestureRecorder;
    public final Provider5 inputEventHolder;

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails here with a ClassCastException before any
        // binder is built; a null value passes the cast.
        Repository repository = (Repository) this.repository.get();
        SetWrapper remoteService = (SetWrapper) this.remoteService.get();
        BundleCollector bundleCollector = (BundleCollector) this.bundleCollector.get();
        Tokens tokens = (Tokens) this.tokens.get();
        LockedPairSet lockedPairSet = (LockedPairSet) this.lockedPairSet.get();
        Executor executor = (Executor) this.executor.get();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.viewabilityTracker.get();
        ScheduledUploader scheduledUploader = (ScheduledUploader) this.scheduledUploader.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsTracker.get();
        WebBridge webBridge = (WebBridge) this.webBridge.get();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.clickUrlRewriter.get();
        AdsConfig signalCollector = (AdsConfig) this.signalCollector.get();
        CacheDbHelper cacheDbHelper = (CacheDbHelper) this.cacheDbHelper.get();
        ReportSender eventSender = (ReportSender) this.eventSender.get();
        ConfigEditor configEditor = (ConfigEditor) this.configEditor.get();
        ResultCallback10 resultCallback = (ResultCallback10) this.resultCallback10.get();
        DispatchingListener dispatchingListener = (DispatchingListener) this.dispatchingListener.get();
        RegistrarContext gestureRecorder = (RegistrarContext) this.gestureRecorder.get();
        InputEventHolder inputEventHolder = (InputEventHolder) this.inputEventHolder.get();
        // Argument order follows PlayerViewBinder's parameters. Adding a dependency means adding a
        // field, a constructor parameter, a read above and a slot here.
        return new PlayerViewBinder(repository, remoteService, bundleCollector, tokens, lockedPairSet, executor, viewabilityTracker, scheduledUploader, analyticsTracker, webBridge, clickUrlRewriter, signalCollector, cacheDbHelper, eventSender, configEditor, resultCallback, dispatchingListener, gestureRecorder, inputEventHolder);
    }

    /**
     * Parameters are stored in the same order get reads them. There are no null checks, so a null
     * provider fails only when get runs.
     */
    public ComponentFactory(Provider5 repositoryProvider, Provider5 remoteServiceProvider, Provider5 bundleCollectorProvider, Provider5 tokensProvider, Provider5 lockedPairSetProvider, Provider5 executorProvider, Provider5 viewabilityTrackerProvider, Provider5 scheduledUploaderProvider, Provider5 analyticsTrackerProvider, Provider5 webBridgeProvider, Provider5 clickUrlRewriterProvider, Provider5 signalCollectorProvider, Provider5 cacheDbHelperProvider, Provider5 eventSenderProvider, Provider5 configEditorProvider, Provider5 resultCallbackProvider, Provider5 dispatchingListenerProvider, Provider5 gestureRecorderProvider, Provider5 inputEventHolderProvider) {
        this.repository = repositoryProvider;
        this.remoteService = remoteServiceProvider;
        this.bundleCollector = bundleCollectorProvider;
        this.tokens = tokensProvider;
        this.lockedPairSet = lockedPairSetProvider;
        this.executor = executorProvider;
        this.viewabilityTracker = viewabilityTrackerProvider;
        this.scheduledUploader = scheduledUploaderProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.webBridge = webBridgeProvider;
        this.clickUrlRewriter = clickUrlRewriterProvider;
        this.signalCollector = signalCollectorProvider;
        this.cacheDbHelper = cacheDbHelperProvider;
        this.eventSender = eventSenderProvider;
        this.configEditor = configEditorProvider;
        this.resultCallback10 = resultCallbackProvider;
        this.dispatchingListener = dispatchingListenerProvider;
        this.gestureRecorder = gestureRecorderProvider;
        this.inputEventHolder = inputEventHolderProvider;
    }
}

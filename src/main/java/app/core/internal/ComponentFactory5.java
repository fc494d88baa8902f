/*
 * Builds a SignalReporter from nineteen injected providers. The constructor only stores them.
 * Every call to get() resolves each provider again and passes the results to a new SignalReporter,
 * so each call yields a separate instance. Thirteen providers are read through get(). The other
 * six are cast to concrete provider types and read through their own accessors or fields, which
 * ties this factory to those implementations.
 */
package app.core.internal;

import app.util.TimeSource;

import android.content.Context;

import org.json.JSONObject;

public final class ComponentFactory5 implements Provider5 {
    public final Provider5 analytics;
    public final Provider5 auth;
    public final Provider5 cache;
    public final Provider5 clock;
    public final Provider5 config;
    public final Provider5 context;
    public final Provider5 dispatcher;
    public final Provider5 environment;
    public final Provider5 logger;
    public final Provider5 network;
    public final Provider5 registry;
    public final Provider5 reporter;
    public final Provider5 scheduler;
    public final Provider5 session;
    public final Provider5 settings;
    public final Provider5 storage;
    public final Provider5 store;
    public final Provider5 timer;
    public final Provider5 tracker;

    /**
     * Parameters are not assigned in field-name order. After the context supplier come settings,
     * config, scheduler, clock, cache, store, network, auth, storage, dispatcher, logger, tracker,
     * reporter, environment, registry, timer, session and analytics, so callers must pass
     * suppliers in exactly this sequence.
     */
    public ComponentFactory5(Provider5 contextSupplier, Provider5 valueSupplier7, Provider5 valueSupplier72, Provider5 valueSupplier73, Provider5 valueSupplier74, Provider5 valueSupplier75, Provider5 valueSupplier76, Provider5 valueSupplier77, Provider5 valueSupplier78, Provider5 valueSupplier79, Provider5 valueSupplier710, Provider5 valueSupplier711, Provider5 valueSupplier712, Provider5 valueSupplier713, Provider5 valueSupplier714, Provider5 valueSupplier715, Provider5 valueSupplier716, Provider5 valueSupplier717, Provider5 valueSupplier718) {
        this.context = contextSupplier;
        this.settings = valueSupplier7;
        this.config = valueSupplier72;
        this.scheduler = valueSupplier73;
        this.clock = valueSupplier74;
        this.cache = valueSupplier75;
        this.store = valueSupplier76;
        this.network = valueSupplier77;
        this.auth = valueSupplier78;
        this.storage = valueSupplier79;
        this.dispatcher = valueSupplier710;
        this.logger = valueSupplier711;
        this.tracker = valueSupplier712;
        this.reporter = valueSupplier713;
        this.environment = valueSupplier714;
        this.registry = valueSupplier715;
        this.timer = valueSupplier716;
        this.session = valueSupplier717;
        this.analytics = valueSupplier718;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a supplier yields an object of another type. The
        // values are gathered in the order of the SignalReporter constructor's parameters.
        Context appContext = (Context) this.context.get();
        ComponentRegistry2 settingsData = (ComponentRegistry2) this.settings.get();
        // The config provider is not asked to build anything. Its JSON is read straight from the
        // source field of the JsonProvider and passed to ErrorReporter.checkNotNull before use.
        JSONObject json = ((JsonProvider) this.config).source.json;
        ErrorReporter.checkNotNull(json);
        // These accessor calls assume the scheduler, clock, storage, dispatcher and logger
        // suppliers are the concrete SignalHolder, ValueProvider3, RequiredProvider,
        // SessionProvider3 and ValueProvider4 types. Passing any other Provider5 throws
        // ClassCastException here.
        SignalProvider schedulerConfig = ((SignalHolder) this.scheduler).getSignal();
        ResultB componentState = ((ValueProvider3) this.clock).getState();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.cache.get();
        ViewTracker3 profile = (ViewTracker3) this.store.get();
        Repository repository = (Repository) this.network.get();
        DispatchingListener dispatchingListener = (DispatchingListener) this.auth.get();
        SettingsPayload requiredTarget = ((RequiredProvider) this.storage).requireTarget();
        VersionParcelable sessionInfo = ((SessionProvider3) this.dispatcher).getSession();
        SessionRequest sessionRequest = ((ValueProvider4) this.logger).getSource();
        ScheduledUploader scheduledUploader = (ScheduledUploader) this.tracker.get();
        RequestFactory11 uploadReporter = (RequestFactory11) this.reporter.get();
        TimeSource timeSource = (TimeSource) this.environment.get();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.registry.get();
        ReportSender reportSender = (ReportSender) this.timer.get();
        BatchScheduler batchScheduler = (BatchScheduler) this.session.get();
        PushNotificationHandler pushNotificationHandler = (PushNotificationHandler) this.analytics.get();
        return new SignalReporter(appContext, settingsData, json, schedulerConfig, componentState, clickUrlRewriter, profile, repository, dispatchingListener, requiredTarget, sessionInfo, sessionRequest, scheduledUploader, uploadReporter, timeSource, viewabilityTracker, reportSender, batchScheduler, pushNotificationHandler);
    }
}

package app.core.internal;

import app.util.TimeSource;

import android.content.Context;

import org.json.JSONObject;

public final class ComponentFactory5 implements Factory {
    public final ValueSupplier7 analytics;
    public final ValueSupplier7 auth;
    public final ValueSupplier7 cache;
    public final ValueSupplier7 clock;
    public final ValueSupplier7 config;
    public final ValueSupplier7 context;
    public final ValueSupplier7 dispatcher;
    public final ValueSupplier7 environment;
    public final ValueSupplier7 logger;
    public final ValueSupplier7 network;
    public final ValueSupplier7 registry;
    public final ValueSupplier7 reporter;
    public final ValueSupplier7 scheduler;
    public final ValueSupplier7 session;
    public final ValueSupplier7 settings;
    public final ValueSupplier7 storage;
    public final ValueSupplier7 store;
    public final ValueSupplier7 timer;
    public final ValueSupplier7 tracker;

    public ComponentFactory5(ValueSupplier7 contextSupplier, ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72, ValueSupplier7 valueSupplier73, ValueSupplier7 valueSupplier74, ValueSupplier7 valueSupplier75, ValueSupplier7 valueSupplier76, ValueSupplier7 valueSupplier77, ValueSupplier7 valueSupplier78, ValueSupplier7 valueSupplier79, ValueSupplier7 valueSupplier710, ValueSupplier7 valueSupplier711, ValueSupplier7 valueSupplier712, ValueSupplier7 valueSupplier713, ValueSupplier7 valueSupplier714, ValueSupplier7 valueSupplier715, ValueSupplier7 valueSupplier716, ValueSupplier7 valueSupplier717, ValueSupplier7 valueSupplier718) {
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
        Context appContext = (Context) this.context.get();
        SettingsData settingsData = ((SettingsProvider) this.settings).provide();
        JSONObject json = ((JsonProvider) this.config).source.json;
        ErrorReporter.checkNotNull(json);
        SchedulerConfig schedulerConfig = ((SchedulerProvider) this.scheduler).provide();
        ComponentState componentState = ((ValueProvider3) this.clock).getState();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.cache.get();
        Profile profile = (Profile) this.store.get();
        Repository repository = (Repository) this.network.get();
        DispatchingListener dispatchingListener = (DispatchingListener) this.auth.get();
        RequiredTarget requiredTarget = ((RequiredProvider) this.storage).requireTarget();
        SessionInfo sessionInfo = ((SessionProvider3) this.dispatcher).getSession();
        SessionRequest sessionRequest = ((ValueProvider4) this.logger).getSource();
        ScheduledUploader scheduledUploader = (ScheduledUploader) this.tracker.get();
        UploadReporter uploadReporter = (UploadReporter) this.reporter.get();
        TimeSource timeSource = (TimeSource) this.environment.get();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.registry.get();
        ReportSender reportSender = (ReportSender) this.timer.get();
        BatchScheduler batchScheduler = (BatchScheduler) this.session.get();
        PushNotificationHandler pushNotificationHandler = (PushNotificationHandler) this.analytics.get();
        return new CompositeComponent(appContext, settingsData, json, schedulerConfig, componentState, clickUrlRewriter, profile, repository, dispatchingListener, requiredTarget, sessionInfo, sessionRequest, scheduledUploader, uploadReporter, timeSource, viewabilityTracker, reportSender, batchScheduler, pushNotificationHandler);
    }
}

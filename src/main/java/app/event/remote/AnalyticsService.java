/*
 * Singleton front end that turns each public call into a ServiceTask run on one background
 * executor, whose tasks talk to a remote service loaded through a dynamite module. Setters only
 * enqueue and return. Getters enqueue a task holding a BlockingBundleResult, wait with a fixed
 * timeout and fall back to a default when nothing arrives. The constructor picks the tag and app
 * id, may mark the instance disabled and stop early, and otherwise queues initialization before
 * registering a lifecycle listener, so with the default single-thread executor initialization runs
 * before any later task.
 */
package app.event.remote;

import app.listeners.StringDecryptor;
import app.platform.services.sdk.impl.dialog.LaunchDialogTask;
import app.platform.services.sdk.impl.dialog.NotifyTask;
import sdk.mobile.services.common.api.config.ServiceConfig;
import sdk.mobile.services.common.api.resources.AppIdentity;
import sdk.mobile.services.common.api.resources.ResourceLookup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class AnalyticsService {
    /**
     * Set once by getInstance under double-checked locking; volatile so other threads see a fully
     * constructed object.
     */
    public static volatile AnalyticsService instance;
    public final String tag;
    public final Clock entropy;
    public final ExecutorService executor;
    public final ServiceConfig config;
    public final String appId;
    /**
     * Set in the constructor when collection is turned off, and ORed in by logInternal on a fatal
     * error; read through isDisabled.
     */
    public boolean disabled;
    /**
     * Added to fallback random ids, so two fallbacks with the same seed still give different ids.
     */
    public int eventCounter;
    /**
     * Written by assignRemoteService, read by tasks through getRemoteService; null until assigned.
     */
    public volatile RemoteAnalyticsService remoteService;

    public static final boolean isClassAvailable() {
        try {
            Class.forName(StringDecryptor.decrypt(""));
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * True only when both ids are non-null and the class from isClassAvailable is absent; two
     * non-null ids with the class present give false.
     */
    public static final boolean hasRequiredIds(String gmpAppId, String appInstanceId) {
        return appInstanceId != null && gmpAppId != null && !AnalyticsService.isClassAvailable();
    }

    public AnalyticsService(Context context, String tag, String gmpAppId, String appInstanceId, Bundle bundle) {
        // Uses a decrypted default tag when no tag is given or hasRequiredIds fails.
        this.tag = (tag == null || !AnalyticsService.hasRequiredIds(gmpAppId, appInstanceId))
            ? StringDecryptor.decrypt("")
            : tag;
        this.entropy = DefaultClock.getInstance();
        // With the default factory this yields one worker thread and an unbounded FIFO queue.
        this.executor = ExecutorFactoryHolder.getFactory().newExecutor(new ServiceThreadFactory(this), 1);
        this.config = new ServiceConfig(this);
        new ArrayList<>();

        // A failed lookup skips the check below.
        boolean collectionDisabledOnRelease = false;
        try {
            // Only whether the resource lookup yields a non-null string matters here, not its
            // value.
            String value = AppIdentity.fromContext(context);
            value = ResourceLookup.getString(context, StringDecryptor.decrypt(""), value);
            collectionDisabledOnRelease = value != null;
        } catch (IllegalStateException ignored) {}

        // Disables the instance with a null app id and returns before InitializeTask is queued and
        // before the lifecycle listener is registered.
        if (collectionDisabledOnRelease && !AnalyticsService.isClassAvailable()) {
            this.appId = null;
            this.disabled = true;
            Log.w(
                this.tag,
                StringDecryptor.decrypt("")
            );
            return;
        }

        // The caller's app id is kept only when hasRequiredIds passes; otherwise a decrypted
        // default is stored, a warning is logged when exactly one id is null, a verbose note when
        // both are present but the class check failed, and nothing when both are null.
        if (AnalyticsService.hasRequiredIds(gmpAppId, appInstanceId)) {
            this.appId = gmpAppId;
        } else {
            this.appId = StringDecryptor.decrypt("");
            if (gmpAppId == null || appInstanceId == null) {
                if ((gmpAppId == null) ^ (appInstanceId == null)) {
                    Log.w(
                        this.tag,
                        StringDecryptor.decrypt("")
                    );
                }
            } else {
                Log.v(
                    this.tag,
                    StringDecryptor.decrypt("")
                );
            }
        }

        // Queued before the listener is registered, so initialization is ahead of any activity
        // event task.
        enqueue(new InitializeTask(this, gmpAppId, appInstanceId, context, bundle));

        Application application = (Application) context.getApplicationContext();
        // If the application context is null, a warning is logged and no activity callbacks are
        // registered.
        if (application == null) {
            Log.w(
                this.tag,
                StringDecryptor.decrypt("")
            );
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * Only the first call's arguments take effect; later calls get the same instance whatever they
     * pass, but each still needs a non-null context.
     */
    public static AnalyticsService getInstance(
        Context context,
        String tag,
        String gmpAppId,
        String appInstanceId,
        Bundle bundle
    ) {
        Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsService.class) {
                if (instance == null) {
                    instance = new AnalyticsService(context, tag, gmpAppId, appInstanceId, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * Marks the origin public, requests the enabled check and leaves the timestamp null.
     */
    public final void logEvent(String origin, String name, Bundle bundle) {
        logEventInternal(origin, name, bundle, true, true, null);
    }

    public final void logEventInternal(
        String origin,
        String name,
        Bundle params,
        boolean publicOrigin,
        boolean enabledCheck,
        Long timestampMillis
    ) {
        enqueue(new LogEventTask(this, timestampMillis, origin, name, params, publicOrigin, enabledCheck));
    }

    public final void setUserProperty(String origin, String name, Object value, boolean publicOrigin) {
        enqueue(new SetUserPropertyTask(this, origin, name, value, publicOrigin));
    }

    /**
     * Waits up to 5 s; a timeout, interrupt or empty bundle gives an immutable empty map. Only
     * Double, Long and String values are copied, so an Integer value is dropped.
     */
    public final Map<String, Object> getUserProperties(String origin, String name, boolean publicOrigin) {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GetUserPropertiesTask(this, origin, name, publicOrigin, callback));
        Bundle bundle = callback.awaitResult(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> result = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                result.put(key, value);
            }
        }
        return result;
    }

    public final void setConsent(Bundle consentSettings) {
        enqueue(new SetConsentTask(this, consentSettings));
    }

    public final void setDefaultEventParameters(Bundle defaults) {
        enqueue(new SetDefaultEventParametersTask(this, defaults));
    }

    public final void submitBundle(String key, String name, Bundle bundle) {
        enqueue(new SubmitBundleTask(this, key, name, bundle));
    }

    /**
     * Waits up to 5 s; no result gives an empty list, while a value that is not a List makes
     * getValue throw.
     */
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new NotifyTask(this, origin, name, callback));
        List<Bundle> result = BlockingBundleResult.getValue(callback.awaitResult(5000L), List.class);
        return result == null ? Collections.emptyList() : result;
    }

    public final void logLevelMessage(int level, String message, Object p1, Object p2, Object p3) {
        enqueue(new LogMessageTask(this, false, 5, message, p1, null, null));
    }

    public final void setScreenName(Activity activity, String screenName, String screenClass) {
        enqueue(new LaunchDialogTask(this, activity, screenName, screenClass));
    }

    public final void setMinimumSessionDuration(String gmpAppId) {
        enqueue(new SetMinimumSessionDurationTask(this, gmpAppId));
    }

    public final void submitName(String name) {
        enqueue(new SubmitNameTask(this, name));
    }

    /**
     * Each string getter returns null when its task does not answer in time, 500 ms here.
     */
    public final String getAppInstanceId() {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GetAppInstanceIdTask(this, callback));
        return callback.getString(500L);
    }

    public final String getGmpAppId() {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GetGmpAppIdTask(this, callback));
        return callback.getString(500L);
    }

    public final String getCurrentScreenName() {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GetCurrentScreenNameTask(this, callback));
        return callback.getString(500L);
    }

    public final String getCurrentScreenId() {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GetCurrentScreenIdTask(this, callback));
        return callback.getString(50L);
    }

    /**
     * Uses the task's id if it arrives within 500 ms. Otherwise it seeds a Random with nanoTime
     * XOR wall-clock millis and adds the incremented counter: nextLong() of 1000 with eventCounter
     * at 2 returns 1003 and leaves the counter at 3.
     */
    public final long generateEventId() {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GenerateEventIdTask(this, callback));
        Long timestamp = BlockingBundleResult.getValue(callback.awaitResult(500L), Long.class);
        if (timestamp == null) {
            long seed = System.nanoTime() ^ this.entropy.currentTimeMillis();
            long nextEventId = new Random(seed).nextLong();
            return nextEventId + ++this.eventCounter;
        }
        return timestamp;
    }

    /**
     * The task is always queued; with blockForResult false the call returns null at once,
     * otherwise it waits up to 5 s.
     */
    public final Bundle performAction(Bundle actionData, boolean blockForResult) {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new PerformActionTask(this, actionData, callback));
        if (blockForResult) {
            return callback.awaitResult(5000L);
        }
        return null;
    }

    /**
     * Waits up to 10 s, the longest timeout here, and returns 25 when no Integer arrives.
     */
    public final int getMaxUserProperties(String specialKey) {
        BlockingBundleResult callback = new BlockingBundleResult();
        enqueue(new GetMaxUserPropertiesTask(this, specialKey, callback));
        Integer value = BlockingBundleResult.getValue(callback.awaitResult(10000L), Integer.class);
        return value == null ? 25 : (int) value;
    }

    /**
     * A fatal error sets disabled, which this method never clears, and only logs a warning; a
     * non-fatal one may also be queued as a message task before the warning.
     */
    public final void logInternal(Exception exception, boolean fatal, boolean shouldLogAsEvent) {
        this.disabled |= fatal;
        if (fatal) {
            String extra = StringDecryptor.decrypt("");
            Log.w(this.tag, extra, exception);
            return;
        }
        String errorMessage = StringDecryptor.decrypt("");
        if (shouldLogAsEvent) {
            logLevelMessage(5, errorMessage, exception, null, null);
        }
        Log.w(this.tag, errorMessage, exception);
    }

    /**
     * Every public method and lifecycle task lands here, so all share the one executor's ordering.
     */
    public final void enqueue(ServiceTask task) {
        this.executor.execute(task);
    }

    public static String getTag(AnalyticsService service) {
        return service.tag;
    }

    public static boolean isEnabledFor(AnalyticsService service, String gmpAppId, String appInstanceId) {
        return AnalyticsService.hasRequiredIds(gmpAppId, appInstanceId);
    }

    /**
     * Static accessors that let tasks in this package read and write instance fields; this one
     * returns its argument so assignment and use fit in one expression.
     */
    public static RemoteAnalyticsService assignRemoteService(
        AnalyticsService service,
        RemoteAnalyticsService remoteService
    ) {
        service.remoteService = remoteService;
        return remoteService;
    }

    public static RemoteAnalyticsService getRemoteService(AnalyticsService service) {
        return service.remoteService;
    }

    public static boolean isDisabled(AnalyticsService service) {
        return service.disabled;
    }

    public static void logExceptionTo(AnalyticsService service, Exception exception, boolean fatal, boolean shouldLogAsEvent) {
        service.logInternal(exception, fatal, shouldLogAsEvent);
    }

    public static void dispatchTo(AnalyticsService service, ServiceTask task) {
        service.enqueue(task);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final ServiceConfig getConfig() {
        return this.config;
    }

    /**
     * Loads the module preferring a local copy and binds the instantiated binder to the remote
     * interface; a load failure is logged as fatal, which disables the service, and null is
     * returned.
     */
    public final RemoteAnalyticsService loadRemoteService(Context context, boolean allowFallback) {
        try {
            DynamiteModule module = DynamiteModule.load(
                context,
                DynamiteModule.PREFER_LOCAL,
                StringDecryptor.decrypt("")
            );
            IBinder binder = module.instantiate(StringDecryptor.decrypt(""));
            return EventServiceStub.asInterface(binder);
        } catch (DynamiteModule.LoadingException e) {
            AnalyticsService.logExceptionTo(this, e, true, false);
            return null;
        }
    }
}

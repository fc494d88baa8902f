/*
 * Holds process-wide SDK state: the application context and config, a settings cache, a timing
 * dispatcher, an optional event logger and network status. initialize fills this state once under
 * stateLock, then starts the permission task; later calls only refresh the user agent.
 * getCurrentTask creates that task on first need under resultLock and hands the stored future to
 * later callers. Resources, network checks and error reports read the context and config set by
 * initialize, so they depend on it having run first.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.SessionState;
import app.ads.browser.util.SettingsStore;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import platform.util.ParcelUtils;

public final class SdkInitializer {
    public Context appContext;
    public VersionParcelable config;
    /**
     * Guards the one-time setup in initialize and the getters for monitor and the cache store.
     */
    public final Object stateLock = new Object();
    public final SettingsStore cacheStore = new SettingsStore();
    /**
     * Built from the analytics session id and this instance's cache store; initialize registers it
     * with the activity tracker.
     */
    public final TimingTracker2 dispatcher = new TimingTracker2(AnalyticsSession.INSTANCE.sessionId, cacheStore);
    public String appId;
    public boolean initialized = false;
    @Nullable
    public EventLogger monitor = null;
    @Nullable
    public Boolean cachedFlag = null;
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final SyncState callbacks = new SyncState();
    @GuardedBy("grantedPermissionLock")
    public ListenableFuture pendingInit;
    public final Object resultLock = new Object();
    /**
     * Holds the connection state used when the network-callback path is active; isNetworkConnected
     * reads it on that path instead of querying the system.
     */
    public final AtomicBoolean connected = new AtomicBoolean();


    @Nullable
    public final Resources getResources() {
        // When config is enabled, the app's own resources are returned. Otherwise the ads module
        // is loaded, and its resources are returned only if the resources flag is on.
        if (config.enabled) {
            return this.appContext.getResources();
        }
        try {
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.resourcesFlag)) {
                return Preconditions.loadAdsModule(this.appContext).getModuleContext().getResources();
            }
            Preconditions.loadAdsModule(this.appContext).getModuleContext().getResources();
            return null;
        } catch (WrappedException3 e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            return null;
        }
    }

    public final ListenableFuture getCurrentTask() {
        // Without a context (before initialize) or with the skip flag on, the result is an
        // already-completed future holding an empty list, and nothing is stored.
        if (this.appContext != null && !((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.skipInitFlag)).booleanValue()) {
            synchronized (this.resultLock) {
                // Checking under resultLock makes concurrent callers share one submitted task
                // instead of each starting their own.
                if (this.pendingInit != null) {
                    return this.pendingInit;
                }
                this.pendingInit = AppExecutors.cachedExecutor.submit(new PermissionListCallable(this));
                return this.pendingInit;
            }
        }
        return Futures.immediateFuture(new ArrayList());
    }

    @TargetApi(23)
    public final void initialize(final Context context, final VersionParcelable settings) {
        synchronized (this.stateLock) {
            // Only the first call does the setup; later calls go straight to the user-agent step
            // below.
            if (!this.initialized) {
                // Keeps the application context rather than the one passed in, so no Activity
                // context is held.
                this.appContext = context.getApplicationContext();
                this.config = settings;
                AppContainer.INSTANCE.activityTracker.addListener(this.dispatcher);
                this.cacheStore.init(this.appContext);
                ErrorReporter4.getReporter(this.appContext, this.config);
                EventLogger logger;
                // The event logger exists only when the fallback config is true. Otherwise a debug
                // line is written and monitor stays null, which also skips the owner update task.
                if (!(Boolean) DefaultConfig3.fallbackConfig.get()) {
                    DebugLog.log(StringDecryptor.decrypt(""));
                    logger = null;
                } else {
                    logger = new EventLogger();
                }
                this.monitor = logger;
                if (this.monitor != null) {
                    Preconditions.logOnFailure(new OwnerUpdateTask(this).getFuture(), StringDecryptor.decrypt(""));
                }

                // On API 23 and up with the network flag on, a default network callback is
                // registered; isNetworkConnected uses the same test to choose its path.
                if (ParcelUtils.isAtLeastM() && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.networkCallbackFlag)).booleanValue()) {
                    ((ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""))).registerDefaultNetworkCallback(new NetworkCallbackListener(this));
                }
                // getCurrentTask needs appContext, which was set above, so it starts the
                // permission task right away.
                this.initialized = true;
                this.getCurrentTask();
            }
        }

        // Runs on every call, outside stateLock, even when setup was already done.
        AppContainer.INSTANCE.attacher.getUserAgent(context, settings.versionName);
    }

    public final boolean isNetworkConnected(Context context) {
        if (ParcelUtils.isAtLeastM() && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.networkCallbackFlag)).booleanValue()) {
            return this.connected.get();
        } else {
            // Fallback path: reports connected only if an active network exists and says it is
            // connected, and no active network gives false.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""))).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    @Nullable
    public final EventLogger getMonitor() {
        synchronized (this.stateLock) {
            return this.monitor;
        }
    }

    public final SessionState getStore() {
        synchronized (this.stateLock) {
            return this.cacheStore;
        }
    }

    public final void reportError(Throwable th, String str) {
        // Passes the configured sample rate as a float for sampled reporting, while logException
        // below reports every time; both need initialize to have set the context and config.
        ErrorReporter4.getReporter(this.appContext, this.config).reportSampled(th, str, ((Double) DefaultSettings.sampleRate.getValue()).floatValue());
    }

    public final void logException(Throwable th, String str) {
        ErrorReporter4.getReporter(this.appContext, this.config).report(th, str);
    }
}

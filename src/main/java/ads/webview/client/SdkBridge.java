/*
 * Sends UI event reporting to one of two delegates: a PlanBuilder primary or a TrackingClient
 * secondary. The choice depends on feature flags and on whether a local snapshot cache is valid.
 * The constructor reads the flags, then runs initialisation either on a shared executor or inline;
 * run() creates the chosen delegate, may fall back to the primary, and always releases initLatch.
 * getDeviceId, resolveScreenName and reportStackTrace block on that latch. Touch and legacy events
 * that arrive before a delegate exists are queued and replayed in order before the next forwarded
 * call.
 */
package ads.webview.client;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.BrowserUtils;
import app.core.internal.AppExecutors;
import app.core.internal.ConfigEntry;
import app.core.internal.ErrorReporter;
import app.core.internal.EventLogger3;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.PlanBuilder;
import app.core.internal.SnapshotStore;
import app.core.internal.TrackingClient;
import app.core.internal.UiEventReporter;
import app.core.internal.VersionParcelable;
import app.core.internal.ViewEventTracker;
import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards calls to one of two delegates chosen by flags, buffering touch
 * and legacy events until a delegate is available.
 */
public final class SdkBridge implements Runnable, UiEventReporter {

    /**
     * Counted down exactly once, in run()'s finally block, whether initialisation returned early,
     * fell back or threw.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);
    /**
     * A Vector, so each add and clear is synchronized on the list. Entries are one-element arrays
     * for touches and three-element arrays for legacy calls.
     */
    public final List pendingEvents = new Vector();
    /**
     * Set by initPrimaryDelegate, both in primary mode and when the secondary path falls back.
     */
    public final AtomicReference primaryDelegate = new AtomicReference();
    /**
     * Holds the TrackingClient once run() creates it, and stays set even after run() falls back to
     * the primary.
     */
    public final AtomicReference secondaryDelegate = new AtomicReference();

    /**
     * run() nulls both appContext and settings in its finally block, so only code that runs before
     * then, such as hasValidCache and initPrimaryDelegate, may read them.
     */
    public Context appContext;
    public VersionParcelable settings;

    /**
     * True when a valid snapshot cache was found or after a fallback to the primary. While true,
     * it stops preferSecondary from forcing mode 2.
     */
    @VisibleForTesting
    public boolean localFallback;
    /**
     * 1 selects the primary delegate and 2 the secondary; run() resets it to 1 when it falls back.
     */
    public int loadMode;
    public final Context baseContext;
    public final boolean preferSecondary;
    public final boolean verifyLoaded;
    public final boolean debugEnabled;
    public final EventLogger3 errorReporter;
    /**
     * Keeps the settings reference after run() clears the settings field.
     */
    public final VersionParcelable initialSettings;
    public final Executor executor;

    /**
     * Returns the given context itself when it reports no application context.
     */
    public static final Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext;
    }

    public SdkBridge(Context context, VersionParcelable versionParcelable) {
        this.appContext = context;
        this.baseContext = context;
        this.settings = versionParcelable;
        VersionParcelable cfg = versionParcelable;
        this.initialSettings = cfg;
        this.executor = Executors.newCachedThreadPool();
        this.debugEnabled = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.debugEnabled)).booleanValue();
        this.errorReporter = EventLogger3.create(this.appContext, this.executor, this.debugEnabled);
        this.preferSecondary = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.preferSecondary)).booleanValue();
        this.verifyLoaded = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.verifyLoaded)).booleanValue();
        // The secondaryMode flag gives loadMode 2; otherwise loadMode is 1.
        this.loadMode = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.secondaryMode)).booleanValue() ? 2 : 1;
        // With checkCacheInRun off, the cache is checked here on the constructing thread;
        // otherwise run() checks it before choosing a delegate.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.checkCacheInRun)).booleanValue()) {
            this.localFallback = hasValidCache();
        }
        // Initialisation goes to the shared cached executor when alwaysInitAsync is set or the
        // bridge is built on the main thread. Otherwise run() executes inline, and the constructor
        // returns with initLatch already released.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.alwaysInitAsync)).booleanValue() || Looper
                .myLooper() == Looper.getMainLooper()) {
            AppExecutors.cachedExecutor.execute(this);
        } else {
            run();
        }
    }

    @Override
    public String resolveTargetName(Context context, String str, View v) {
        // Same as resolveScreenName with no activity.
        return resolveScreenName(context, str, v, (Activity) null);
    }

    @Override
    public String getDeviceId(Context context) {
        String str = "";
        // Returns the empty string if the wait is interrupted or no delegate has been set.
        if (awaitInit()) {
            UiEventReporter delegate = getActiveDelegate();
            if (delegate != null) {
                // Queued events are replayed first, so the delegate receives them before this
                // call.
                flushPendingEvents();
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                return delegate.getDeviceId(applicationContext);
            }
        }
        return str;
    }

    @Override
    public String resolveScreenName(
            Context context,
            String str,
            View v,
            Activity activity) {
        String screenName = "";
        if (awaitInit()) {
            UiEventReporter delegate = getActiveDelegate();
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.logViewInfo)).booleanValue()) {
                BrowserUtils.logViewDebugInfo(v, 4, null);
            }
            if (delegate != null) {
                flushPendingEvents();
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                return delegate.resolveScreenName(applicationContext, str, v, activity);
            }
        }
        return screenName;
    }

    @Override
    public String resolveViewName(Context context, View v, Activity activity) {
        String viewName = "";
        // With awaitViewSignals off, this does not wait for initialisation and returns empty if no
        // delegate is set yet. In both branches it neither flushes pending events nor converts the
        // context.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.awaitViewSignals)).booleanValue()) {
            if (awaitInit()) {
                UiEventReporter delegate = getActiveDelegate();
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.logViewInfo)).booleanValue()) {
                    BrowserUtils.logViewDebugInfo(v, 2, null);
                }
                if (delegate != null) {
                    return delegate.resolveViewName(context, v, activity);
                }
            }
        } else {
            UiEventReporter delegate = getActiveDelegate();
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.logViewInfo)).booleanValue()) {
                BrowserUtils.logViewDebugInfo(v, 2, null);
            }
            if (delegate != null) {
                return delegate.resolveViewName(context, v, activity);
            }
        }
        return viewName;
    }

    @Nullable
    public final UiEventReporter getActiveDelegate() {
        // Without a valid local cache the secondary delegate is preferred when enabled
        int targetMode = (preferSecondary && !localFallback) ? 2 : loadMode;
        // Example: preferSecondary true with localFallback false gives mode 2 even when loadMode
        // is 1. After a fallback sets localFallback and loadMode to 1, the primary is returned.
        AtomicReference targetRef = (targetMode == 2) ? secondaryDelegate : primaryDelegate;
        return (UiEventReporter) targetRef.get();
    }

    @Override
    public void trackView(View view) {
        // Does not wait for initialisation. If no delegate is set, the view is not forwarded or
        // queued, unlike touches and legacy calls.
        UiEventReporter delegate = getActiveDelegate();
        if (delegate != null) {
            delegate.trackView(view);
        }
    }

    @Override
    public void reportStackTrace(StackTraceElement[] stackTraceElementArr) {
        if (awaitInit()) {
            UiEventReporter delegate = getActiveDelegate();
            if (delegate != null) {
                delegate.reportStackTrace(stackTraceElementArr);
            }
        }
    }

    @Override
    public void logLegacy(int i, int i2, int i3) {
        UiEventReporter delegate = getActiveDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.logLegacy(i, i2, i3);
        } else {
            // Stored as a three-element array, which flushPendingEvents tells apart from a touch
            // by its length.
            pendingEvents.add(new Object[] { Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3) });
        }
    }

    @Override
    public void trackTouch(MotionEvent motionEvent) {
        UiEventReporter delegate = getActiveDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.trackTouch(motionEvent);
        } else {
            // Stored as a one-element array, the shape flushPendingEvents treats as a touch.
            pendingEvents.add(new Object[] { motionEvent });
        }
    }

    /**
     * Reads settings and appContext, so it works only before run()'s finally block clears them.
     */
    public final void initPrimaryDelegate(boolean z) {
        String versionName = settings.versionName;
        Context appContext = getAppContext(this.appContext);
        int i = PlanBuilder.FLAG_NONE;
        ViewEventTracker.init(appContext, z);
        primaryDelegate.set(new PlanBuilder(appContext, versionName, z));
    }

    @Override
    public final void run() {
        try {
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.checkCacheInRun)).booleanValue()) {
                localFallback = hasValidCache();
            }
            boolean enabled = settings.enabled;
            // True only when the settings enable it and the ignoreEnabled flag is off. It is
            // passed to whichever delegate gets built.
            boolean flag = enabled && !((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ignoreEnabled))
                    .booleanValue();
            // Uses the same rule as getActiveDelegate, so the delegate built here is the one later
            // calls will find.
            int targetMode = (preferSecondary && !localFallback) ? 2 : loadMode;
            if (targetMode == 1) {
                initPrimaryDelegate(flag);
                // targetMode 1 with loadMode 2 happens only when preferSecondary is on and a valid
                // cache set localFallback. The primary is built now, and a DelayedTask is queued
                // on this bridge's own executor.
                if (loadMode == 2) {
                    executor.execute(new DelayedTask(this, flag));
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    VersionParcelable versionParcelable = this.settings;
                    Context context = this.appContext;
                    TrackingClient client = TrackingClient.createDefaultInstance(versionParcelable.versionName,
                            getAppContext(context), flag, this.debugEnabled);
                    this.secondaryDelegate.set(client);
                    // With verifyLoaded on, a client that is not yet loaded causes a fallback to
                    // the primary. The early return still goes through the finally block.
                    boolean verify = this.verifyLoaded;
                    if (verify) {
                        boolean clientLoaded;
                        synchronized (client) {
                            clientLoaded = client.loaded;
                        }
                        if (clientLoaded) {
                            return;
                        }
                        this.loadMode = 1;
                        this.localFallback = true;
                        this.initPrimaryDelegate(flag);
                    }
                } catch (NullPointerException e) {
                    this.loadMode = 1;
                    this.localFallback = true;
                    this.initPrimaryDelegate(flag);
                    this.errorReporter.logException(2031, System.currentTimeMillis() - currentTimeMillis, e);
                }
            }
        } finally {
            // Runs on every exit from run(), so awaitInit callers are always released. The context
            // and settings are dropped afterwards.
            this.initLatch.countDown();
            this.appContext = null;
            this.settings = null;
        }
    }

    /**
     * Checks slot 1 of the snapshot store for an entry whose directory holds two named files,
     * reporting a different timing code for each outcome. 4025 means no entry, 4026 that the first
     * file is missing, 4027 that the second file is missing, and 5019 that the cache is valid.
     */
    public final boolean hasValidCache() {
        BridgeCallback callback = new BridgeCallback(this);
        int source = SnapshotStore.getSourceId(appContext, errorReporter);
        boolean force = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.forceSnapshot)).booleanValue();
        SnapshotStore store = new SnapshotStore(appContext, source, callback, force);
        long startTime = System.currentTimeMillis();
        // Holds SnapshotStore.LOCK for the whole lookup, so this check cannot interleave with
        // other code that locks it.
        synchronized (SnapshotStore.LOCK) {
            int slot = 1;
            ConfigEntry entry = store.loadSnapshot(slot);
            boolean valid;
            if (entry == null) {
                store.metrics.reportTiming(4025, startTime);
                valid = false;
            } else {
                File slotDir = store.slotDir(entry.getSlotName());
                String manifest = StringDecryptor.decode("");
                File configFile = new File(slotDir, manifest);
                if (!configFile.exists()) {
                    store.metrics.reportTiming(4026, startTime);
                    valid = false;
                } else {
                    String bundleName = StringDecryptor.decode("");
                    File bundleFile = new File(slotDir, bundleName);
                    if (!bundleFile.exists()) {
                        store.metrics.reportTiming(4027, startTime);
                        valid = false;
                    } else {
                        store.metrics.reportTiming(5019, startTime);
                        valid = true;
                    }
                }
            }
            return valid;
        }
    }

    /**
     * Blocks until run() has finished. If interrupted, it logs the exception and returns false,
     * which callers treat the same as having no delegate.
     */
    public final boolean awaitInit() {
        try {
            initLatch.await();
            return true;
        } catch (InterruptedException interruptedException) {
            String logTag = StringDecryptor.decode("");
            Logger3.warnWithThrowable(logTag, interruptedException);
            return false;
        }
    }

    /**
     * Replays queued events in insertion order, dispatching each by array length: a length of 1 is
     * a touch and 3 is a legacy call. The queue is then cleared. Nothing is replayed or cleared
     * while no delegate is set.
     */
    public final void flushPendingEvents() {
        List list = pendingEvents;
        UiEventReporter delegate = getActiveDelegate();
        if (!list.isEmpty() && delegate != null) {
            for (Object[] objArr : (List<Object[]>) pendingEvents) {
                int length = objArr.length;
                if (length == 1) {
                    delegate.trackTouch((MotionEvent) objArr[0]);
                } else if (length == 3) {
                    delegate.logLegacy(
                            (Integer) objArr[0],
                            (Integer) objArr[1],
                            (Integer) objArr[2]);
                }
            }
            pendingEvents.clear();
        }
    }
}

package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.NetworkMonitor;
import app.ads.browser.util.RateLimiter;
import app.listeners.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the on-screen geometry and visibility of a view and reports
 * snapshots of it to the registered listeners.
 */
public final class ViewVisibilityTracker implements
        ViewTreeObserver.OnScrollChangedListener,
        View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        Application.ActivityLifecycleCallbacks {

    /**
     * Interval for the rate limiter, read from the configuration.
     */
    public static final long MIN_INTERVAL_MS =
            (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.minIntervalKey);

    /**
     * Rate limiter for updates triggered by scrolling.
     */
    public final RateLimiter tracker = new RateLimiter(MIN_INTERVAL_MS);

    /**
     * Application context used across lifecycle callbacks.
     */
    public final Context context;
    /**
     * Window manager used for obtaining screen metrics.
     */
    public final WindowManager windowManager;

    /**
     * System services passed to the visibility checks.
     */
    public final PowerManager powerManager;
    public final KeyguardManager keyguardManager;

    /**
     * Display metrics used to convert pixels to DP.
     */
    public final DisplayMetrics displayMetrics;

    /**
     * Rectangle representing the reported screen bounds.
     */
    public final Rect screenRect;

    /**
     * Weak reference to the monitored view so we do not leak activities.
     */
    public WeakReference targetViewRef;
    /**
     * Weak reference to the observer currently registered.
     */
    public WeakReference observerRef;

    /**
     * Indicates whether the target view was visible on the previous pass.
     */
    public boolean wasVisible = false;

    /**
     * Когда не равно −1 — заменяет результат
     * {@code view.getWindowVisibility()}; выставляется из колбэков
     * {@link #onActivityCreated}/{@link #onActivityStarted}/{@link #onActivityResumed}/{@link #onActivityPaused}.
     */
    public int forcedVisibility = -1;

    /**
     * Set of listeners interested in visibility changes.
     */
    public final HashSet listeners = new HashSet<>();

    /**
     * Set only when the application context is an {@link Application}.
     */
    public Application application;
    public ActivityCallbackDispatcher lifecycleCallbacks;

    /**
     * BroadcastReceiver registered while the view is observed.
     */
    @Nullable
    @VisibleForTesting
    public BroadcastReceiver broadcastReceiver;

    /**
     * Creates a tracker bound to the provided view.
     *
     * @param context Context used to obtain system services.
     * @param targetView View to observe, or {@code null}.
     */
    public ViewVisibilityTracker(Context context, View targetView) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
        this.powerManager = (PowerManager) this.context.getSystemService(StringDecryptor.decrypt(""));
        this.keyguardManager = (KeyguardManager) context.getSystemService(StringDecryptor.decrypt(""));

        if (this.context instanceof Application) {
            this.application = (Application) this.context;
            this.lifecycleCallbacks = new ActivityCallbackDispatcher((Application) this.context, this);
        }
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.screenRect = new Rect();
        // noinspection deprecation
        this.screenRect.right = this.windowManager.getDefaultDisplay().getWidth();
        // noinspection deprecation
        this.screenRect.bottom = this.windowManager.getDefaultDisplay().getHeight();

        View detachTarget = targetViewRef != null ? (View) targetViewRef.get() : null;
        if (detachTarget != null) {
            detachTarget.removeOnAttachStateChangeListener(this);
            unregisterObservers(detachTarget);
        }
        targetViewRef = new WeakReference(targetView);
        boolean hasTarget = targetView != null;
        if (hasTarget) {
            if (targetView.isAttachedToWindow()) registerObservers(targetView);

            targetView.addOnAttachStateChangeListener(this);
        }
    }

    @Override // ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        checkVisibility(1);
    }

    @Override // View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View target) {
        forcedVisibility = -1;
        registerObservers(target);
        checkVisibility(3);
    }

    @Override // View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View target) {
        forcedVisibility = -1;
        checkVisibility(3);
        scheduleUpdate();
        unregisterObservers(target);
    }

    @Override // ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        checkVisibility(2);
        scheduleUpdate();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        applyActivityOverride(activity, View.VISIBLE);
        checkVisibility(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        applyActivityOverride(activity, View.VISIBLE);
        checkVisibility(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        applyActivityOverride(activity, View.VISIBLE);
        checkVisibility(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        applyActivityOverride(activity, View.INVISIBLE);
        checkVisibility(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        checkVisibility(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        checkVisibility(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        checkVisibility(3);
        scheduleUpdate();
    }

    /**
     * Applies an activity-scoped visibility override when the activity's
     * decor view shares the root view of the observed view.
     */
    public final void applyActivityOverride(Activity activity, int forcedVisibility) {
        if (targetViewRef == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        WeakReference weakRef = targetViewRef;
        View targetRoot = window.peekDecorView();
        View view = (View) weakRef.get();
        boolean manual = view == null || targetRoot == null;
        if (manual || view.getRootView() != targetRoot.getRootView()) return;
        this.forcedVisibility = forcedVisibility;
    }

    /** Converts a pixel value to density independent pixels. */
    public final int pxToDp(int val_to_dp) {
        return (int) ((float) val_to_dp / this.displayMetrics.density);
    }

    /**
     * Collects layout data and notifies listeners about visibility updates.
     *
     * @param changeStage describes which callback triggered the pass.
     */
    /** ScreenReceiver's form: a screen broadcast came in, check the view as for every such event (stage 3). */
    public final void updateVisibility() {
        checkVisibility(3);
    }

    public final void checkVisibility(int changeStage) {
        if (listeners.isEmpty()) return;
        WeakReference weakRef = targetViewRef;
        if (weakRef == null) return;
        View specific = (View) weakRef.get();
        Rect screen = new Rect();
        Rect absoluteRect = new Rect();
        Rect parentRect = new Rect();
        Rect hitTestRect = new Rect();
        int[] xY = new int[2];
        int[] winOrXy     = new int[2];

        boolean strictlyVisible = false;
        boolean permissiveVisible = false;
        if (specific != null) {
            strictlyVisible = specific.getGlobalVisibleRect(absoluteRect);
            permissiveVisible = specific.getLocalVisibleRect(parentRect);
            specific.getHitRect(hitTestRect);

            try {
                specific.getLocationOnScreen(xY);
                specific.getLocationInWindow(winOrXy);
            } catch (Exception e4) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e4);
            }

            boolean inWindow = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useWindowLocation);
            screen.left = inWindow ? winOrXy[0] : xY[0];
            screen.top = inWindow ? winOrXy[1] : xY[1];
            screen.right = screen.left + specific.getWidth();
            screen.bottom = screen.top + specific.getHeight();
        }
        List scrollParents;
        boolean collectScrollParents = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.collectScrollParents);
        if (collectScrollParents && specific != null) {
            try {
                scrollParents = new ArrayList();
                ViewParent parent = specific.getParent();
                while (parent instanceof View) {
                    View pView = (View) parent;
                    Rect parentVisibleRect = new Rect();
                    if (pView.isScrollContainer() && pView.getGlobalVisibleRect(parentVisibleRect)) {
                        scrollParents.add(toDpRect(parentVisibleRect));
                    }

                    parent = parent.getParent();
                }
            } catch (Exception e) {
                ErrorReporter4.forContext(AppContainer.INSTANCE.sdkInitializer.appContext, AppContainer.INSTANCE.sdkInitializer.config).report(e, StringDecryptor.decrypt(""));
                scrollParents = Collections.emptyList();
            }
        } else {
            scrollParents = Collections.emptyList();
        }

        int visibilityState = specific != null ? specific.getWindowVisibility() : View.GONE;

        if (this.forcedVisibility != -1) {
            visibilityState = this.forcedVisibility;
        }

        long visibilityPercent = BrowserUtils.getVisibilityPercent(specific);
        boolean visibleToUser = false;

        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.visibilityEnabled)) {
            if (specific == null) {
                visibleToUser = false;
                strictlyVisible = false;
                permissiveVisible = false;
            } else {
                visibleToUser = BrowserUtils.isViewVisibleToUser(specific, powerManager, keyguardManager);
                if (visibleToUser) {
                    if (!strictlyVisible) {
                        visibleToUser = false;
                    } else if (!permissiveVisible) {
                        visibleToUser = false;
                    } else {
                        boolean bl = visibilityPercent >= (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.minVisiblePercent);
                        boolean check3 = visibilityState == View.VISIBLE;
                        visibleToUser = bl && check3;
                    }
                }
            }
        } else if (specific == null) {
            visibleToUser = false;
            strictlyVisible = false;
            permissiveVisible = false;
        } else {
            visibleToUser = BrowserUtils.isViewVisibleToUser(specific, powerManager, keyguardManager);
            if (visibleToUser) {
                if (!strictlyVisible) {
                    visibleToUser = false;
                } else if (!permissiveVisible) {
                    visibleToUser = false;
                } else {
                    visibleToUser = visibilityState == View.VISIBLE;
                }
            }
        }

        boolean eventsEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.eventsEnabled);
        if (eventsEnabled) {
            boolean bl = BrowserUtils.isViewVisibleToUser(specific, powerManager, keyguardManager);
            boolean pct = visibilityPercent >= (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.minVisiblePercent);
            int debugFlags =
                    (bl                ? 1 << 6 : 0) |
                    (strictlyVisible   ? 1 << 3 : 0) |
                    (permissiveVisible ? 1 << 4 : 0) |
                    (visibilityState == View.VISIBLE ? 1 << 7 : 0) |
                    (pct               ? 1 << 5 : 0) |
                    (visibleToUser     ? 1 << 0 : 0);

            BrowserUtils.logViewDebugInfo(specific, debugFlags, null);
        }

        // Scroll passes are rate-limited unless the visibility changed.
        if ((changeStage == 1 && !tracker.tryAcquire() && visibleToUser == wasVisible)
                || (!visibleToUser && !wasVisible && changeStage == 1)) {
            return;
        }
        AppContainer.INSTANCE.timeSource.elapsedRealtimeMillis();
        powerManager.isScreenOn();
        boolean attachedToWindow = specific != null && specific.isAttachedToWindow();
        int windowVisibility = specific != null ? specific.getWindowVisibility() : View.GONE;
        LayoutEvent layoutEvent = new LayoutEvent(
            // Прикреплён ли view к окну
            attachedToWindow,

            // Видимость окна view (View.GONE, если view нет)
            windowVisibility,

            // Границы экрана
            toDpRect(screenRect),

            // Положение и размер view на экране
            toDpRect(screen),

            // Видимая часть view в глобальных координатах
            toDpRect(absoluteRect),

            // Есть ли у view видимая часть в глобальных координатах
            strictlyVisible,

            // Видимая часть view в его собственных координатах
            toDpRect(parentRect),

            // Есть ли у view видимая часть в собственных координатах
            permissiveVisible,

            // Hit-прямоугольник view в координатах родителя
            toDpRect(hitTestRect),

            // Итоговый признак видимости view
            visibleToUser,

            // Видимые прямоугольники прокручиваемых родителей
            scrollParents);
        Iterator listenerIterator = listeners.iterator();
        while (listenerIterator.hasNext()) {

            // Рассылаем слушателям снимок состояния view
            PositionListener listener = (PositionListener) listenerIterator.next();
            listener.onLayoutChanged(layoutEvent);
        }

        this.wasVisible = visibleToUser;
    }

    /**
     * Добавляет слушателя изменений положения и видимости view
     * и сразу выполняет проверку.
     *
     * @param listener слушатель изменений положения и видимости view
     */
    public final void addListener(PositionListener listener) {
        listeners.add(listener);
        checkVisibility(3);
    }

    /** Converts a pixel {@link Rect} to density independent pixels. */
    public final Rect toDpRect(Rect pxRect) {
        return new Rect(pxToDp(pxRect.left), pxToDp(pxRect.top), pxToDp(pxRect.right), pxToDp(pxRect.bottom));
    }

    /**
     * Registers visibility observers on the target hierarchy.
     *
     * @param target the view whose hierarchy should be monitored.
     */
    public final void registerObservers(View target) {
        ViewTreeObserver viewTree = target.getViewTreeObserver();
        if (viewTree.isAlive()) {
            observerRef = new WeakReference(viewTree);
            viewTree.addOnScrollChangedListener(this);
            viewTree.addOnGlobalLayoutListener(this);
        }

        // Регистрируем BroadcastReceiver
        if (broadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecryptor.decrypt(""));
            filter.addAction(StringDecryptor.decrypt(""));
            filter.addAction(StringDecryptor.decrypt(""));
            ScreenReceiver receiver = new ScreenReceiver(this);
            broadcastReceiver = receiver;
            Context ctx = context;
            NetworkMonitor networkMonitor = AppContainer.INSTANCE.networkMonitor;
            synchronized (networkMonitor) {
                if (networkMonitor.isOnline) {
                    networkMonitor.receivers.put(receiver, filter);
                } else {
                    Flags3.initialize(ctx);
                    boolean le33 = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.notExportedEnabled);
                    if (le33 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        ctx.registerReceiver(receiver, filter);
                    }
                }
            }
        }

        // Регистрируем колбэки жизненного цикла активити
        if (application != null) {
            try {
                // noinspection ConstantConditions
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    /**
     * Unregisters all observers and broadcast receivers associated with the view.
     *
     * @param targetView the view that owns the observers to detach.
     */
    public final void unregisterObservers(View targetView) {
        ViewTreeObserver viewTree;
        try {
            if (observerRef != null) {
                viewTree = (ViewTreeObserver) observerRef.get();
                if (viewTree != null && viewTree.isAlive()) {
                    viewTree.removeOnScrollChangedListener(this);
                    viewTree.removeGlobalOnLayoutListener(this);
                }

                observerRef = null;
            }
        } catch (Exception e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }

        try {
            viewTree = targetView.getViewTreeObserver();
            if (viewTree.isAlive()) {
                viewTree.removeOnScrollChangedListener(this);
                viewTree.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e2) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e2);
        }

        // Снимаем BroadcastReceiver
        if (this.broadcastReceiver != null) {
            try {
                AppContainer.INSTANCE.networkMonitor.stop(context, broadcastReceiver);
            } catch (IllegalStateException e3) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e3);
            } catch (Exception e4) {
                ErrorReporter4.forContext(AppContainer.INSTANCE.sdkInitializer.appContext, AppContainer.INSTANCE.sdkInitializer.config).report(e4, StringDecryptor.decrypt(""));
            }

            this.broadcastReceiver = null;
        }

        // Снимем регистрацию ActivityLifecycleCallbacks
        if (application != null) {
            try {
                // noinspection ConstantConditions
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception e5) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e5);
            }
        }
    }

    /**
     * Posts a {@link DelayedRetryTask} for this tracker to the main handler.
     */
    public final void scheduleUpdate() {
        BrowserUtils.mainHandler.post(new DelayedRetryTask(this));
    }
}

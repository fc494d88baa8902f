/*
 * Collects view, layout, visibility, touch and timing data for a displayed ad and forwards it as
 * JSON messages through the SignalProvider held in messenger. onTouchEvent updates the shared
 * touch fields, and registerView, trackEvent and sendUpdate later read them, so touches must
 * arrive first for the positions and deltas to mean anything. sendSignals posts the ad config with
 * view data and screen size, registers event listeners on the messenger and starts the analytics
 * session once. sendUpdate builds a larger payload that also carries ad type, flags, a resolved
 * cookie and time deltas. Many paths are gated by booleans in adConfig or by flag values read from
 * ParcelHolder.instance.parcelHelpers.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import ads.banner.internal.AnalyticsSession;
import app.ads.client.DataListener;
import app.ads.client.EventDelegate;
import ads.banner.internal.ParcelHolder;
import app.ads.util.DisplayUtils;
import com.google.common.util.concurrent.ListenableFuture;
import app.signals.SignalUtils;
import app.listeners.StringDecryptor;
import app.util.TimeSource;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All collaborators are final and injected through the constructor; the mutable fields below hold
 * touch state and one-shot flags and have no locking in this class.
 */
public final class SignalReporter implements ViewTrackerCallbacks {
    public final Context context;
    public final ComponentRegistry2 config;
    public final JSONObject adConfig;
    public final SignalProvider messenger;
    public final ResultB adState;
    public final ClickUrlRewriter touchRecorder;
    public final Profile viewTracker;
    public final Repository pingSender;
    public final DispatchingListener settings;
    public final ClientInfo adRequest;
    public final AppConfig adInfo;
    public final Clock adResponse;
    public final ScheduledUploader clickHandlerHolder;
    public final ClickHandler clickHandler;
    public final TimeSource clock;
    public final ViewabilityTracker viewMonitor;
    public final ReportSender uploader;
    public final BatchScheduler sessionToken;
    public final PushNotificationHandler eventLogger;
    /**
     * Set from the result of sessionStarter.start in sendSignals; while it stays false, each
     * successful sendSignals call retries the start.
     */
    public boolean analyticsStarted = false;
    public EventDelegate delegate;
    /**
     * One-shot guard for setDataListener; it is set before uploader.send, so it stays true even if
     * that send throws RemoteException.
     */
    public boolean impressionSent = false;
    /**
     * Set only by onStart and never reset here; together with isCollecting() it gates trackEvent
     * and adds a flag in buildPayload and sendUpdate.
     */
    public boolean enabled = false;
    /**
     * Last touch position, local to the view given to onTouchEvent; trackView and
     * setTouchListeners reset it to (0,0).
     */
    public Point touchPoint = new Point();
    /**
     * Position of the latest ACTION_DOWN event. It is assigned the same Point object as touchPoint
     * and keeps referring to it until the next event replaces touchPoint.
     */
    public Point touchDownPoint = new Point();
    /**
     * Wall-clock millis from clock; both times start at 0, so before any touch the deltas computed
     * in sendUpdate equal the current wall time.
     */
    public long touchDownTime = 0L;
    public long lastTouchTime = 0L;
    /**
     * Ensures viewMonitor.trackView runs once per setTouchListeners cycle; trackView clears it
     * after removing the view from the tracker.
     */
    public boolean listenerAttached;

    /**
     * Parameter names do not match field names: the registry argument is stored in config and the
     * JSONObject config argument in adConfig.
     */
    public SignalReporter(Context context, ComponentRegistry2 registry, JSONObject config, SignalProvider messenger,
            ResultB adState, ClickUrlRewriter touchRecorder, Profile viewTracker, Repository pingSender,
            DispatchingListener settings, ClientInfo adRequest, AppConfig adInfo, Clock adResponse,
            ScheduledUploader clickHandlerHolder, ClickHandler clickHandler, TimeSource clock,
            ViewabilityTracker viewMonitor, ReportSender uploader, BatchScheduler sessionToken,
            PushNotificationHandler eventLogger) {
        this.context = context;
        this.config = registry;
        adConfig = config;
        this.messenger = messenger;
        this.adState = adState;
        this.touchRecorder = touchRecorder;
        this.viewTracker = viewTracker;
        this.pingSender = pingSender;
        this.settings = settings;
        this.adRequest = adRequest;
        this.adInfo = adInfo;
        this.adResponse = adResponse;
        this.clickHandlerHolder = clickHandlerHolder;
        this.clickHandler = clickHandler;
        this.clock = clock;
        this.viewMonitor = viewMonitor;
        this.uploader = uploader;
        this.sessionToken = sessionToken;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void clearTracking() {
        // Sends a sendSignals message with every view part and the signal null and the device flag
        // false, so only adConfig, screen size and listener registration take effect; the boolean
        // result is ignored.
        sendSignals(null, null, null, null, null, null, false);
    }

    @Override
    public final int getTrackerType() {
        // Returns parcelConfig.status only when a parcelConfig exists and the tracking flag is on;
        // every other case yields 0.
        if (adResponse.parcelConfig != null) {
            PrefValue flag = Flags3.KEY_TRACKING_ENABLED;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                return adResponse.parcelConfig.status;
            }
        }
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        // A nonzero type means parcelConfig was non-null when getTrackerType checked it, which
        // guards the dereference below; every other case reports true.
        if (getTrackerType() != 0) {
            PrefValue flag = Flags3.KEY_TRACKING_ENABLED;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                return adResponse.parcelConfig.running;
            }
        }
        return true;
    }

    @Override
    public final boolean isRunning() {
        // Same answer as isCollecting(); the enabled field plays no part here.
        return isCollecting();
    }

    @Override
    public final void onDestroy() {
        // Fires onAdLoaded on the reporter set by setReporter, if any. setDataListener calls this
        // after an upload, and a RemoteException is only logged.
        try {
            EventDelegate delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        } catch (RemoteException e) {
            Logger2.warn(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void onPause() {
        // Acts only when the adConfig boolean is true and the click handler has both a callback
        // and a signal. reset runs before release, so the handler is cleared even if release
        // throws RemoteException.
        if (adConfig.optBoolean(StringDecryptor.decrypt(""), false)) {
            ClickHandler r1 = clickHandler;
            if (r1.callback != null && r1.signal != null) {
                r1.reset();
                try {
                    r1.callback.release();
                } catch (RemoteException e) {
                    Logger2.warn(StringDecryptor.decrypt(""), e);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // The check, the listener registration and the clearing of o.future happen under the
        // messenger's lock. Because the field is nulled afterwards, each stored future gets a
        // FutureCallbackRunner with a new ResourceDisposer at most once.
        SignalProvider o = messenger;
        synchronized (o) {
            ListenableFuture future = o.future;
            if (future != null) {
                ResourceDisposer f = new ResourceDisposer();
                Executor executor = o.executor;
                future.addListener(new FutureCallbackRunner(future, f), executor);
                o.future = null;
            }
        }
    }

    @Override
    public final void onStart() {
        // Nothing in this class sets enabled back to false.
        enabled = true;
    }

    @Override
    public final void restoreState(@Nullable Bundle bundle) {
        // A null bundle is only logged. Otherwise the nested flag must be set, and the update then
        // carries just a string from a nested bundle (null when that bundle is absent) and the
        // whole bundle as JSON, with no view and both booleans false.
        if (bundle == null) {
            Logger2.debug(StringDecryptor.decrypt(""));
            return;
        }
        if (!isFlagSet(StringDecryptor.decrypt(""))) {
            Logger2.error(StringDecryptor.decrypt(""));
        } else {
            Bundle bundle2 = bundle.getBundle(StringDecryptor.decrypt(""));
            sendUpdate(null, null, null, null, null, bundle2 != null ? bundle2.getString(StringDecryptor.decrypt("")) : null, null, AnalyticsSession.INSTANCE.BundleJsonConverter.toJson(bundle), false, false);
        }
    }

    @Override
    public final void onStop() {
        // Wraps adConfig in a fresh object, sends it with messenger.sendJson and hands the result
        // to ErrorReporter.report with a label; a JSONException is logged and nothing is sent.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), adConfig);
            ErrorReporter.report(messenger.sendJson(StringDecryptor.decrypt(""), jSONObject), StringDecryptor.decrypt(""));
        } catch (JSONException e) {
            Logger2.errorWithThrowable("", e);
        }
    }

    @Override
    public final void registerView(View view, @Nullable View view2, @Nullable Map map, @Nullable Map map2, boolean z, @Nullable ImageView.ScaleType scaleType) {
        // All four JSON parts and the touch data come from view2, while the id is looked up for
        // view in map. The KEY_USE_ALT_VIEW flag picks which view sendUpdate receives, and
        // sendUpdate uses it only for cookie resolution.
        Context context = this.context;
        JSONObject buildViewsJson = SignalUtils.buildViewsJson(context, map, map2, view2, scaleType);
        JSONObject buildLayoutJson = SignalUtils.buildLayoutJson(context, view2);
        JSONObject buildVisibilityJson = SignalUtils.buildVisibilityJson(view2);
        JSONObject buildMetaJson = SignalUtils.buildMetaJson(context, view2);
        String viewId = getViewId(view, map);
        JSONObject buildTouchJson = SignalUtils.buildTouchJson(viewId, context, touchDownPoint, touchPoint);
        PrefValue flag = Flags3.KEY_USE_ALT_VIEW;
        sendUpdate(true == ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue() ? view2 : view, buildLayoutJson, buildViewsJson, buildVisibilityJson, buildMetaJson, viewId, buildTouchJson, null, z, false);
    }

    @Override
    public final void saveState(@Nullable Bundle bundle) {
        // A null bundle is only logged. The two float values are truncated toward zero by the int
        // casts (12.7f becomes 12) before reaching resolveTrackingId together with an int read
        // from the bundle.
        if (bundle == null) {
            Logger2.debug(StringDecryptor.decrypt(""));
            return;
        }
        if (!isFlagSet(StringDecryptor.decrypt(""))) {
            Logger2.error(StringDecryptor.decrypt(""));
        } else {
            touchRecorder.handler.resolveTrackingId((int) bundle.getFloat(StringDecryptor.decrypt("")), (int) bundle.getFloat(StringDecryptor.decrypt("")), bundle.getInt(StringDecryptor.decrypt("")));
        }
    }

    @Override
    public final void setDataListener(@Nullable DataListener dataListener) {
        try {
            // With a null listener the URL comes from adState's response; if there is no response
            // the method returns without setting impressionSent, so a later call can still send.
            // With a listener its getDataUrl is used. In both sending cases onDestroy follows the
            // upload.
            if (!impressionSent) {
                if (dataListener == null) {
                    ResultB state = adState;
                    if (state.getResponse() != null) {
                        impressionSent = true;
                        uploader.send(state.getResponse().url, sessionToken);
                        onDestroy();
                        return;
                    }
                    return;
                }
                impressionSent = true;
                uploader.send(dataListener.getDataUrl(), sessionToken);
                onDestroy();
            }
        } catch (RemoteException e) {
            Logger2.warn(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void setEventCallback(EventCallback callback) {
        // Gated by an adConfig boolean, and a false value only logs a warning. The callback is
        // stored before the new ClickListener is built from it. A previously stored listener is
        // passed to sendRequest before the new one replaces it and is passed to sendError.
        if (!adConfig.optBoolean(StringDecryptor.decrypt(""), false)) {
            Logger2.warn(StringDecryptor.decrypt(""));
            return;
        }
        ClickHandler r = clickHandler;
        r.callback = callback;
        Action previous = r.listener;
        if (previous != null) {
            r.signalProvider.sendRequest(StringDecryptor.decrypt(""), previous);
        }
        ClickListener listener = new ClickListener(r, callback);
        r.listener = listener;
        r.signalProvider.sendError(StringDecryptor.decrypt(""), listener);
    }

    @Override
    public final void setReporter(EventDelegate reporter) {
        // May be null; onDestroy checks for that before use.
        delegate = reporter;
    }

    @Override
    public final void setUserIdentifier(String str) {
        // Sends an update whose only non-null part is str, placed in the same slot registerView
        // uses for the view id.
        sendUpdate(null, null, null, null, null, str, null, null, false, false);
    }

    @Override
    public final void trackEvent(@Nullable View view, @Nullable View view2, @Nullable Map map, @Nullable Map map2, boolean z, @Nullable ImageView.ScaleType scaleType, int i) {
        // z2 is true only when both the adConfig boolean and the tracking flag are on, and it
        // bypasses the enabled/isCollecting checks. For example, with z2 false and onStart never
        // called, the method logs and returns without sending.
        JSONObject jSONObject = adConfig;
        boolean z2 = false;
        if (jSONObject.optBoolean(StringDecryptor.decrypt(""), false)) {
            PrefValue flag = Flags3.KEY_TRACKING_ENABLED;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                z2 = true;
            }
        }
        if (!z2) {
            if (!enabled) {
                Logger2.debug(StringDecryptor.decrypt(""));
                return;
            } else if (!isCollecting()) {
                Logger2.debug(StringDecryptor.decrypt(""));
                return;
            }
        }
        JSONObject buildViewsJson = SignalUtils.buildViewsJson(context, map, map2, view2, scaleType);
        JSONObject buildLayoutJson = SignalUtils.buildLayoutJson(context, view2);
        JSONObject buildVisibilityJson = SignalUtils.buildVisibilityJson(view2);
        JSONObject buildMetaJson = SignalUtils.buildMetaJson(context, view2);
        String viewId = getViewId(view, map);
        JSONObject buildTouchJson = SignalUtils.buildTouchJson(viewId, context, touchDownPoint, touchPoint);
        // The nested object is written into the shared adConfig, so every later sendSignals,
        // sendUpdate or onStop that includes adConfig carries these touch points and click type.
        // If building fails partway, the partly filled object is still stored.
        if (z2) {
            // Store the touch-down and last touch points with the click type in the ad config
            try {
                String key = StringDecryptor.decrypt("");
                Point downPoint = touchDownPoint;
                Point upPoint = touchPoint;
                JSONObject jSONObject2 = null;
                try {
                    jSONObject2 = new JSONObject();
                    JSONObject jSONObject3 = new JSONObject();
                    JSONObject jSONObject4 = new JSONObject();
                    if (downPoint != null) {
                        jSONObject3.put(StringDecryptor.decrypt(""), downPoint.x);
                        jSONObject3.put(StringDecryptor.decrypt(""), downPoint.y);
                    }
                    if (upPoint != null) {
                        jSONObject4.put(StringDecryptor.decrypt(""), upPoint.x);
                        jSONObject4.put(StringDecryptor.decrypt(""), upPoint.y);
                    }
                    jSONObject2.put(StringDecryptor.decrypt(""), jSONObject3);
                    jSONObject2.put(StringDecryptor.decrypt(""), jSONObject4);
                    jSONObject2.put(StringDecryptor.decrypt(""), i);
                } catch (Exception e) {
                    Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
                }
                jSONObject.put(key, jSONObject2);
            } catch (JSONException e2) {
                Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e2);
                String decrypt4 = StringDecryptor.decrypt("");
                SdkInitializer v = AppContainer.INSTANCE.sdk;
                ErrorReporter2.forContext(v.appContext, v.config).report(e2, decrypt4);
            }
        }
        // Unlike registerView, the view handed to sendUpdate here is always view2, and z2 marks
        // the payload as coming from this path.
        sendUpdate(view2, buildLayoutJson, buildViewsJson, buildVisibilityJson, buildMetaJson, viewId, buildTouchJson, null, z, true);
    }

    @Override
    @Nullable
    public final JSONObject buildEventJson(@Nullable View view, @Nullable Map map, @Nullable Map map2, @Nullable ImageView.ScaleType scaleType) {
        // All four parts are built from the same view; null is returned only when a put throws
        // JSONException.
        Context context = this.context;
        JSONObject buildViewsJson = SignalUtils.buildViewsJson(context, map, map2, view, scaleType);
        JSONObject buildLayoutJson = SignalUtils.buildLayoutJson(context, view);
        JSONObject buildVisibilityJson = SignalUtils.buildVisibilityJson(view);
        JSONObject buildMetaJson = SignalUtils.buildMetaJson(context, view);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), buildViewsJson);
            jSONObject.put(StringDecryptor.decrypt(""), buildLayoutJson);
            jSONObject.put(StringDecryptor.decrypt(""), buildVisibilityJson);
            jSONObject.put(StringDecryptor.decrypt(""), buildMetaJson);
            return jSONObject;
        } catch (JSONException e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
            return null;
        }
    }

    @Override
    @Nullable
    public final JSONObject buildPayload(@Nullable View view, @Nullable Map map, @Nullable Map map2, @Nullable ImageView.ScaleType scaleType) {
        // Always returns a new object, which is empty when the reporter is not both enabled and
        // collecting and the event JSON is null.
        JSONObject buildEventJson = buildEventJson(view, map, map2, scaleType);
        JSONObject jSONObject = new JSONObject();
        try {
            if (enabled && isCollecting()) {
                jSONObject.put(StringDecryptor.decrypt(""), true);
            }
            if (buildEventJson != null) {
                jSONObject.put(StringDecryptor.decrypt(""), buildEventJson);
            }
        } catch (JSONException e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
        return jSONObject;
    }

    @Override
    public final void onTouchEvent(@Nullable View view, MotionEvent motionEvent, @Nullable View view2) {
        // Both touch times come from one clock reading. Action 0 is MotionEvent.ACTION_DOWN, which
        // also records the down time and point. A copy is obtained so the caller's event keeps its
        // coordinates; the copy gets the local point, is recorded, and is recycled afterwards, so
        // it must not be used after the call.
        touchPoint = SignalUtils.getLocalPoint(motionEvent, view2);
        long wallTimeMillis = clock.wallTimeMillis();
        lastTouchTime = wallTimeMillis;
        if (motionEvent.getAction() == 0) {
            touchDownTime = wallTimeMillis;
            touchDownPoint = touchPoint;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        Point point = touchPoint;
        obtain.setLocation(point.x, point.y);
        touchRecorder.handler.record(obtain);
        obtain.recycle();
    }

    @Override
    public final void mapViewsAndScale(@Nullable View view, @Nullable Map map, @Nullable Map map2, @Nullable ImageView.ScaleType scaleType) {
        // Arguments follow sendSignals' order: layout, views, visibility, meta and the signal from
        // getSignal(view), with no bundle JSON and the device flag from hasDeviceSignals.
        Context context = this.context;
        JSONObject buildViewsJson = SignalUtils.buildViewsJson(context, map, map2, view, scaleType);
        sendSignals(SignalUtils.buildLayoutJson(context, view), buildViewsJson, SignalUtils.buildVisibilityJson(view),
                SignalUtils.buildMetaJson(context, view), getSignal(view), null,
                SignalUtils.hasDeviceSignals(context, adRequest));
    }

    @Override
    public final boolean restoreInstanceState(Bundle bundle) {
        // Returns false when the nested flag is unset; otherwise it returns the result of
        // sendSignals, which is false only on JSONException. The signal is resolved with a null
        // view only when KEY_INCLUDE_ENV is on.
        if (!isFlagSet(StringDecryptor.decrypt(""))) {
            Logger2.error(StringDecryptor.decrypt(""));
            return false;
        }
        JSONObject bundleJson = AnalyticsSession.INSTANCE.BundleJsonConverter.toJson(bundle);
        PrefValue flag = Flags3.KEY_INCLUDE_ENV;
        return sendSignals(null, null, null, null, ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue() ? getSignal(null) : null, bundleJson, false);
    }

    @Override
    public final void trackView(@Nullable View view, @Nullable Map map) {
        // Touch points are reset even for a null view. Under the tracker's lock the tracker is
        // removed from the view's listener list and then the view leaves trackedViews. Clearing
        // listenerAttached lets the next setTouchListeners track a view again.
        touchPoint = new Point();
        touchDownPoint = new Point();
        if (view != null) {
            ViewabilityTracker tracker = viewMonitor;
            synchronized (tracker) {
                if (tracker.trackedViews.containsKey(view)) {
                    ((ViewVisibilityTracker) tracker.trackedViews.get(view)).listeners.remove(tracker);
                    tracker.trackedViews.remove(view);
                }
            }
        }
        listenerAttached = false;
    }

    @Override
    public final void unregisterView(View view) {
        // Installs the ClickHandler as the view's click listener and keeps only a WeakReference to
        // the view. A false adConfig boolean gives a warning; a null view returns silently.
        if (!adConfig.optBoolean(StringDecryptor.decrypt(""), false)) {
            Logger2.warn(StringDecryptor.decrypt(""));
            return;
        }
        ClickHandler r = clickHandler;
        if (view == null) {
            return;
        }
        view.setOnClickListener(r);
        view.setClickable(true);
        r.clickView = new WeakReference<>(view);
    }

    @Override
    public final void setTouchListeners(View view, @Nullable Map map, @Nullable Map map1, View.OnTouchListener listener,
            View.OnClickListener listener1) {
        // Map values must be WeakReference<View>, and cleared references are skipped. Views in map
        // get the click listener and become clickable; views in map1 become non-clickable. Both
        // get the touch listener only when isFeatureAllowed accepts adInfo.clientVersion.
        // holder.selfRef is replaced on every call.
        touchPoint = new Point();
        touchDownPoint = new Point();
        if (!listenerAttached) {
            viewMonitor.trackView(view);
            listenerAttached = true;
        }
        view.setOnTouchListener(listener);
        view.setClickable(true);
        view.setOnClickListener(listener1);
        ScheduledUploader holder = clickHandlerHolder;
        holder.selfRef = new WeakReference<>(this);
        boolean attachTouch = SignalUtils.isFeatureAllowed(adInfo.clientVersion);
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                View view2 = (View) ((WeakReference) entry.getValue()).get();
                if (view2 != null) {
                    if (attachTouch) {
                        view2.setOnTouchListener(listener);
                    }
                    view2.setClickable(true);
                    view2.setOnClickListener(listener1);
                }
            }
        }
        if (map1 != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
                View view3 = (View) ((WeakReference) entry.getValue()).get();
                if (view3 != null) {
                    if (attachTouch) {
                        view3.setOnTouchListener(listener);
                    }
                    view3.setClickable(false);
                }
            }
        }
    }

    @Nullable
    public final String getViewId(@Nullable View view, @Nullable Map map) {
        // Reverse lookup by equals() on each referenced view. The first matching key in the map's
        // iteration order wins, and a null view or map skips straight to the fallback.
        if (map != null && view != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (view.equals(((WeakReference) entry.getValue()).get())) {
                    return (String) entry.getKey();
                }
            }
        }
        // Fall back to a fixed id per ad type
        int adType = adState.getAdType();
        if (adType == 1) {
            return StringDecryptor.decrypt("");
        }
        if (adType == 2) {
            return StringDecryptor.decrypt("");
        }
        if (adType == 6) {
            return StringDecryptor.decrypt("");
        }
        // Ad types other than 1, 2 and 6 have no fixed id, so the id slot is left out of the
        // payload.
        return null;
    }

    public final boolean isCollecting() {
        // optBoolean yields false when the key is absent, so a config without it is treated as not
        // collecting.
        return adConfig.optBoolean(StringDecryptor.decrypt(""), false);
    }

    public final boolean isFlagSet(String str) {
        // False when the nested object is missing or lacks the key.
        JSONObject optJSONObject = adConfig.optJSONObject(StringDecryptor.decrypt(""));
        return optJSONObject != null && optJSONObject.optBoolean(str, false);
    }

    @Nullable
    public final String getSignal(View view) {
        PrefValue flag = Flags3.KEY_SEND_SESSION;
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
            return null;
        }
        try {
            return touchRecorder.handler.resolveClickUrl(context, view, null);
        } catch (Exception e) {
            Logger2.error(StringDecryptor.decrypt(""));
            return null;
        }
    }

    /**
     * Parameter order, as callers use it: layout, views, visibility, meta, signal string, bundle
     * JSON, device flag. org.json's put with a null value removes the mapping, so null parts are
     * simply absent from the message.
     */
    public final boolean sendSignals(@Nullable JSONObject jSONObject, @Nullable JSONObject jSONObject2, @Nullable JSONObject jSONObject3, @Nullable JSONObject jSONObject4, @Nullable String str, @Nullable JSONObject jSONObject5, boolean z) {
        try {
            JSONObject jSONObject6 = new JSONObject();
            jSONObject6.put(StringDecryptor.decrypt(""), adConfig);
            jSONObject6.put(StringDecryptor.decrypt(""), jSONObject2);
            jSONObject6.put(StringDecryptor.decrypt(""), jSONObject);
            jSONObject6.put(StringDecryptor.decrypt(""), jSONObject3);
            jSONObject6.put(StringDecryptor.decrypt(""), jSONObject4);
            jSONObject6.put(StringDecryptor.decrypt(""), jSONObject5);
            PrefValue flag = Flags3.KEY_SEND_SESSION;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                jSONObject6.put(StringDecryptor.decrypt(""), str);
            }
            jSONObject6.put(StringDecryptor.decrypt(""), z);
            // Screen size in density-independent pixels
            String sizeKey = StringDecryptor.decrypt("");
            Context context = this.context;
            JSONObject sizeJson = new JSONObject();
            DisplayUtils displayUtils = AppContainer.INSTANCE.displayUtils;
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics((WindowManager) context.getSystemService(StringDecryptor.decrypt("")));
            try {
                String widthKey = StringDecryptor.decrypt("");
                int widthPixels = metrics.widthPixels;
                AnalyticsSession session = AnalyticsSession.INSTANCE;
                sizeJson.put(widthKey, ads.banner.internal.BundleJsonConverter.pixelsToDp(context, widthPixels));
                String heightKey = StringDecryptor.decrypt("");
                int heightPixels = metrics.heightPixels;
                sizeJson.put(heightKey, ads.banner.internal.BundleJsonConverter.pixelsToDp(context, heightPixels));
            } catch (JSONException e) {
                sizeJson = null;
            }
            jSONObject6.put(sizeKey, sizeJson);
            // Listeners are registered anew on every call: one of two first-listener types chosen
            // by the flag, plus a WeakEventListener2.
            PrefValue flag2 = Flags3.KEY_USE_ANON_LISTENER;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag2)) {
                messenger.sendError(StringDecryptor.decrypt(""), new WeakEventListener(this));
            } else {
                messenger.sendError(StringDecryptor.decrypt(""), new EventDispatcher2(this));
            }
            messenger.sendError(StringDecryptor.decrypt(""), new WeakEventListener2(this));
            // Any JSONException earlier in this block skips the send and returns false before the
            // analytics start is attempted.
            ErrorReporter.report(messenger.sendJson(StringDecryptor.decrypt(""), jSONObject6), StringDecryptor.decrypt(""));
        } catch (JSONException e) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
            return false;
        }
        if (!analyticsStarted) {
            // Runs only after a successful send, and the method returns true even when the start
            // reports false.
            analyticsStarted = AppContainer.INSTANCE.sessionStarter.start(context, adInfo.versionName, adRequest.deviceId.toString(), adResponse.clock);
        }
        return true;
    }

    /**
     * Parameter order: cookie view, layout, views, visibility, meta, id string, touch JSON, bundle
     * JSON, z, and z2, which only trackEvent sets. Null parts are left out of the message because
     * org.json drops null puts.
     */
    @VisibleForTesting
    public final void sendUpdate(@Nullable View view, @Nullable JSONObject jSONObject, @Nullable JSONObject jSONObject2, @Nullable JSONObject jSONObject3, @Nullable JSONObject jSONObject4, @Nullable String str, @Nullable JSONObject jSONObject5, @Nullable JSONObject jSONObject6, boolean z, boolean z2) {
        String str2 = null;
        try {
            JSONObject jSONObject7 = new JSONObject();
            jSONObject7.put(StringDecryptor.decrypt(""), adConfig);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject2);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject5);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject3);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject4);
            String factoryKey = StringDecryptor.decrypt("");
            // Factory presence is computed here for the top level and again below for the inner
            // object.
            AdFactory factory = config.getFactory(adState.getAdId());
            boolean defaultValue = false;
            jSONObject7.put(factoryKey, factory != null);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject6);
            JSONObject jSONObject8 = new JSONObject();
            jSONObject8.put(StringDecryptor.decrypt(""), str);
            jSONObject8.put(StringDecryptor.decrypt(""), adState.getAdType());
            jSONObject8.put(StringDecryptor.decrypt(""), z);
            ConfigParcelable parcelConfig = adResponse.parcelConfig;
            jSONObject8.put(StringDecryptor.decrypt(""), parcelConfig != null && parcelConfig.active);
            // True only when pending keys exist and a response is present.
            jSONObject8.put(StringDecryptor.decrypt(""), (adState.getPendingKeys().isEmpty() || adState.getResponse() == null) ? false : true);
            if (clickHandler.callback != null && adConfig.optBoolean(StringDecryptor.decrypt(""), false)) {
                jSONObject8.put(StringDecryptor.decrypt(""), true);
            }
            jSONObject8.put(StringDecryptor.decrypt(""), clock.wallTimeMillis());
            if (enabled && isCollecting()) {
                jSONObject8.put(StringDecryptor.decrypt(""), true);
            }
            if (z2) {
                jSONObject8.put(StringDecryptor.decrypt(""), true);
            }
            jSONObject8.put(StringDecryptor.decrypt(""), config.getFactory(adState.getAdId()) != null ? true : defaultValue);
            String cookieKey = StringDecryptor.decrypt("");
            // Any exception while resolving the cookie is logged and leaves str2 null, so the
            // cookie key is omitted instead of aborting the update.
            try {
                JSONObject optJSONObject = adConfig.optJSONObject(StringDecryptor.decrypt(""));
                if (optJSONObject == null) {
                    optJSONObject = new JSONObject();
                }
                String optString = optJSONObject.optString(StringDecryptor.decrypt(""));
                str2 = touchRecorder.handler.resolveCookie(context, optString, view);
            } catch (Exception e) {
                Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
            jSONObject8.put(cookieKey, str2);
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.KEY_SEND_EXTRAS)) {
                jSONObject8.put(StringDecryptor.decrypt(""), true);
            }
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.KEY_SEND_FLAGS) && SignalUtils.isFeatureOn()) {
                jSONObject8.put(StringDecryptor.decrypt(""), true);
            }
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.KEY_SEND_BOUNDS) && SignalUtils.isFeatureOn()) {
                jSONObject8.put(StringDecryptor.decrypt(""), true);
            }
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject8);
            JSONObject jSONObject9 = new JSONObject();
            // One clock reading feeds both deltas: with now 10,500, touchDownTime 10,000 and
            // lastTouchTime 10,300, the values are 500 and 200.
            long wallTimeMillis = clock.wallTimeMillis();
            jSONObject9.put(StringDecryptor.decrypt(""), wallTimeMillis - touchDownTime);
            jSONObject9.put(StringDecryptor.decrypt(""), wallTimeMillis - lastTouchTime);
            jSONObject7.put(StringDecryptor.decrypt(""), jSONObject9);
            // In test mode, org.json's get and getString throw JSONException when the key is
            // absent, which aborts the whole update before anything is sent.
            if (adRequest.testMode) {
                JSONObject jSONObject10 = (JSONObject) adConfig.get(StringDecryptor.decrypt(""));
                String string = jSONObject10 != null ? jSONObject10.getString(StringDecryptor.decrypt("")) : null;
                if (string != null) {
                    eventLogger.recordEvent(string, adState);
                }
            }
            // Reached only when every put above succeeded; a JSONException anywhere earlier means
            // no message is sent.
            ErrorReporter.report(messenger.sendJson(StringDecryptor.decrypt(""), jSONObject7), StringDecryptor.decrypt(""));
        } catch (JSONException e2) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e2);
        }
    }
}

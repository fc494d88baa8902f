/*
 * Connects a native ad's views to one of three optional backends: a local delegate
 * (nativeDelegate) or one of two remote binder proxies (remoteAdapter, remoteSecondary), usually
 * tried in that order. setTouchListeners decides whether tracking is allowed by checking
 * configured view keys against lists of class names. It stores the answer in shouldTrack and sends
 * the live views to the backend. mapViewsAndScale later reads shouldTrack to probe backend
 * availability and release the completion handler when a backend reports false. Clicks go through
 * reportClick, which also notifies eventBus and, behind a flag, closes overlays. RemoteExceptions
 * are logged rather than thrown.
 */
package app.core.internal;


import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.JsonUtils;
import ads.webview.client.AppContainer;
import ads.banner.internal.AdLoadedListener;
import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ServiceInfoInterface;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdTracker implements ViewTrackerCallbacks {
    public final Context context;
    public final Repository eventBus;
    public final DispatchingListener viewManager;
    public final ViewTracker3 completionHandler;
    public final AppConfig adData;
    public final ClientInfo config;
    public final Clock settings;

    /**
     * Any of the three backends may be null. trackView and setTouchListeners use only the first
     * non-null one, in the order nativeDelegate, remoteAdapter, remoteSecondary.
     */
    @Nullable
    public final ServiceProxy9 remoteAdapter;
    @Nullable
    public final ServiceProxy8 remoteSecondary;
    @Nullable
    public final ServiceProxy10 nativeDelegate;

    /**
     * Becomes true once OverlayHelper.create returns true; while it is false, each
     * mapViewsAndScale call tries create again.
     */
    public boolean initialized = false;
    /**
     * Holds the result of the last eligibility scan in setTouchListeners. It starts true, so
     * mapViewsAndScale probes the backends even before any scan has run.
     */
    public boolean shouldTrack = true;
    /**
     * Set only by onStart and never cleared in this class; together with config.muted it decides
     * what registerView and trackEvent do.
     */
    public boolean paused = false;

    public NativeAdTracker(
            @Nullable ServiceProxy9 remoteAdapter,
            @Nullable ServiceProxy8 remoteSecondary,
            @Nullable ServiceProxy10 nativeDelegate,
            ViewTracker3 completionHandler,
            Repository eventBus,
            DispatchingListener viewManager,
            Context context,
            ClientInfo config,
            AppConfig adData,
            Clock settings) {
        this.remoteAdapter = remoteAdapter;
        this.remoteSecondary = remoteSecondary;
        this.nativeDelegate = nativeDelegate;
        this.completionHandler = completionHandler;
        this.eventBus = eventBus;
        this.viewManager = viewManager;
        this.context = context;
        this.config = config;
        this.adData = adData;
        this.settings = settings;
    }

    @Override
    public void registerView(View view, @Nullable View messageOverlay,
            @Nullable Map clickableViews, @Nullable Map nonClickableViews,
            boolean primaryClickable, @Nullable ImageView.ScaleType scaleType) {
        // Returns early only when paused and muted both hold; in every other case, including
        // before onStart, the view is reported as a click.
        if (paused && config.muted) {
            return;
        }
        reportClick(view);
    }

    @Override
    public void unregisterView(View view) {
        // no-op: silently dropped
    }

    @Override
    public void trackView(View view, @Nullable Map clickableViews) {
        try {
            // The view is wrapped once and goes only to the first non-null backend. Each remote
            // proxy uses its own transaction code for it (16 on remoteAdapter, 14 on
            // remoteSecondary). With no backend nothing is sent.
            IObjectWrapper wrapped = ObjectWrapper.wrap(view);
            if (nativeDelegate != null) {
                nativeDelegate.trackView(wrapped);
            } else if (remoteAdapter != null) {
                Parcel p = remoteAdapter.obtainParcel();
                ParcelUtils.writeBinder(p, wrapped);
                remoteAdapter.transactOneway(16, p);
            } else if (remoteSecondary != null) {
                Parcel p = remoteSecondary.obtainParcel();
                ParcelUtils.writeBinder(p, wrapped);
                remoteSecondary.transactOneway(14, p);
            }
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public void trackEvent(View view, View thisView,
            @Nullable Map clickableViews, @Nullable Map nonClickableViews,
            boolean primaryClickable, @Nullable ImageView.ScaleType scaleType, int eventType) {
        // Only the paused-and-muted case reports a click, and it uses thisView rather than view;
        // every other case only logs a warning.
        if (paused) {
            if (config.muted) {
                reportClick(thisView);
                return;
            }
        }
        Logger3.warn(StringDecryptor.decrypt(""));
    }

    @Override
    public void setEventCallback(EventCallback listener) {
        // no-op: silently dropped
    }

    @Override
    public void onTouchEvent(View view, MotionEvent event, @Nullable View touchedView) {
        // no-op: silently dropped
    }

    @Override
    public void setDataListener(ServiceInfoInterface listener) {
        // The listener is ignored; the call only logs a warning.
        Logger3.warn(StringDecryptor.decrypt(""));
    }

    @Override
    public void setTouchListeners(View view, @Nullable Map clickableViews,
            @Nullable Map nonClickableViews, View.OnTouchListener firstTouch,
            View.OnClickListener firstClick) {
        try {
            IObjectWrapper wrappedSelf = ObjectWrapper.wrap(view);
            // The scan runs only when this flag is true and config.debug has at least one key. If
            // the lookup yields null, unboxing throws NullPointerException.
            boolean autoTrack = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.TRACK_VIEWS);

            JSONObject payload = config.debug;
            // Eligibility starts true. The first failing key sets it to false and ends the scan,
            // so with the flag off or an empty payload tracking stays allowed.
            boolean eligible = true;
            if (autoTrack && payload.length() != 0) {
                // Both maps are merged into one lookup. On a duplicate key the non-clickable entry
                // wins, because it is added second.
                Map clickables = clickableViews == null ? new HashMap() : clickableViews;
                Map nonClickables = nonClickableViews == null ? new HashMap() : nonClickableViews;
                HashMap resolvedViews = new HashMap();
                resolvedViews.putAll(clickables);
                resolvedViews.putAll(nonClickables);

                // Every listed key must resolve to a live view whose class matches one of its class names.
                Iterator<String> keys = payload.keys();
                loop:
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONArray components = payload.optJSONArray(key);
                    if (components == null) {
                        // Keys whose value is not a JSON array are skipped rather than failing the
                        // check.
                        continue loop;
                    }
                    // The merged values are WeakReferences. A key with no entry, or whose view has
                    // already been collected, makes the ad ineligible.
                    Object triggerRef = resolvedViews.get(key);
                    if (triggerRef == null) {
                        eligible = false;
                        break loop;
                    }
                    Object triggerRoot = ((WeakReference) triggerRef).get();
                    if (triggerRoot == null) {
                        eligible = false;
                        break loop;
                    }

                    Class triggerClass = triggerRoot.getClass();

                    // For one special key, and only while the auto-click flag is on, the class to
                    // match comes from the backend's ad context instead of the mapped view.
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.AUTO_CLICK))
                            && key.equals(StringDecryptor.decrypt(""))) {
                        Object viewRoot = null;
                        try {
                            // The ad context is taken from the first non-null backend. A
                            // RemoteException or IllegalArgumentException while fetching or
                            // unwrapping it counts the same as having no context.
                            IObjectWrapper ctx;
                            if (nativeDelegate != null) {
                                ctx = nativeDelegate.getAdContext();
                            } else if (remoteAdapter != null) {
                                ctx = remoteAdapter.getAdContext();
                            } else if (remoteSecondary != null) {
                                ctx = remoteSecondary.getAdContext();
                            } else {
                                ctx = null;
                            }
                            if (ctx != null) {
                                viewRoot = ObjectWrapper.unwrap(ctx);
                            }
                        } catch (RemoteException | IllegalArgumentException e) {
                            // treated as a missing view
                        }

                        if (viewRoot == null) {
                            eligible = false;
                            break loop;
                        }
                        triggerClass = viewRoot.getClass();
                    }

                    try {
                        // The class names are loaded with the app's class loader without being
                        // initialized. A key passes if any named class is the trigger's class or a
                        // supertype of it. For example, a list naming android.view.View matches an
                        // ImageView trigger.
                        ArrayList classNames = new ArrayList();
                        JsonUtils.toList(components, classNames);
                        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                        ClassLoader classLoader = context.getClassLoader();
                        boolean matched = false;
                        for (Object entry : classNames) {
                            String className = (String) entry;
                            boolean assignable;
                            try {
                                assignable = Class.forName(className, false, classLoader)
                                        .isAssignableFrom(triggerClass);
                            } catch (Throwable t) {
                                // A name that fails to load for any reason is skipped, so a list
                                // made only of unloadable names fails the key.
                                continue;
                            }
                            if (assignable) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            eligible = false;
                            break loop;
                        }
                    } catch (JSONException e) {
                        // malformed class list: skip this key
                    }
                }
            }

            // This is written after every call, even when the scan was skipped, so each call
            // replaces the previous result.
            shouldTrack = eligible;

            // Keeps only views that are still alive. A null map becomes an empty map, so the
            // backend always receives two maps.
            HashMap copiedClickables = copyLiveViews(clickableViews);
            HashMap copiedNonClickables = copyLiveViews(nonClickableViews);

            // nativeDelegate gets a single mapViews call. Either remote proxy gets two one-way
            // transactions: code 22 with the view and both maps, then one with just the view (12
            // on remoteAdapter, 10 on remoteSecondary).
            if (nativeDelegate != null) {
                nativeDelegate.mapViews(wrappedSelf,
                        ObjectWrapper.wrap(copiedClickables),
                        ObjectWrapper.wrap(copiedNonClickables));
            } else if (remoteAdapter != null) {
                IObjectWrapper wrappedClicks = ObjectWrapper.wrap(copiedClickables);
                IObjectWrapper wrappedNonClicks = ObjectWrapper.wrap(copiedNonClickables);

                Parcel p = remoteAdapter.obtainParcel();
                ParcelUtils.writeBinder(p, wrappedSelf);
                ParcelUtils.writeBinder(p, wrappedClicks);
                ParcelUtils.writeBinder(p, wrappedNonClicks);
                remoteAdapter.transactOneway(22, p);

                Parcel p2 = remoteAdapter.obtainParcel();
                ParcelUtils.writeBinder(p2, wrappedSelf);
                remoteAdapter.transactOneway(12, p2);
            } else if (remoteSecondary != null) {
                IObjectWrapper wrappedClicks = ObjectWrapper.wrap(copiedClickables);
                IObjectWrapper wrappedNonClicks = ObjectWrapper.wrap(copiedNonClickables);

                Parcel p = remoteSecondary.obtainParcel();
                ParcelUtils.writeBinder(p, wrappedSelf);
                ParcelUtils.writeBinder(p, wrappedClicks);
                ParcelUtils.writeBinder(p, wrappedNonClicks);
                remoteSecondary.transactOneway(22, p);

                Parcel p2 = remoteSecondary.obtainParcel();
                ParcelUtils.writeBinder(p2, wrappedSelf);
                remoteSecondary.transactOneway(10, p2);
            }
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public void mapViewsAndScale(@Nullable View topView, @Nullable Map clickableViews,
            @Nullable Map nonClickableViews, @Nullable ImageView.ScaleType scaleType) {
        try {
            boolean flag;
            Parcel p;

            // Initialization is retried on each call until create returns true. It is given the
            // version name, the config metadata as a string and the clock's now value.
            if (!initialized) {
                initialized = AppContainer.INSTANCE.OverlayHelper.create(
                        context,
                        adData.versionName,
                        config.meta.toString(),
                        settings.now);
            }

            // When tracking is not allowed, only the initialization step above runs.
            if (shouldTrack) {
                // An unavailable local delegate is released together with the completion handler,
                // and the remote probes are skipped.
                if (nativeDelegate != null && !nativeDelegate.isAvailable()) {
                    nativeDelegate.release();
                    completionHandler.release();
                    return;
                }
                // The remote proxies are probed one after another, not as alternatives.
                // Transaction 13 here, or 11 on remoteSecondary, returns an int read as a boolean.
                // A reply of 0 sends a follow-up one-way call (10 or 8) and releases the
                // completion handler.
                if (remoteAdapter != null) {
                    p = remoteAdapter.transactForResult(13, remoteAdapter.obtainParcel());
                    flag = p.readInt() != 0;
                    // The reply parcel is recycled as soon as its single int has been read.
                    p.recycle();
                    // A false reply from remoteAdapter returns early, so remoteSecondary is not
                    // probed. A false reply from remoteSecondary needs no return, because it is
                    // the last step.
                    if (!flag) {
                        remoteAdapter.transactOneway(10, remoteAdapter.obtainParcel());
                        completionHandler.release();
                        return;
                    }
                }
                if (remoteSecondary != null) {
                    p = remoteSecondary.transactForResult(11, remoteSecondary.obtainParcel());
                    flag = p.readInt() != 0;
                    p.recycle();
                    if (!flag) {
                        remoteSecondary.transactOneway(8, remoteSecondary.obtainParcel());
                        completionHandler.release();
                    }
                }
            }
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public int getTrackerType() {
        return 0;
    }

    @Override
    @Nullable
    public JSONObject buildEventJson(View view, Map clickableViews, Map nonClickableViews,
            @Nullable ImageView.ScaleType scaleType) {
        // Neither JSON builder produces data here; both always return null.
        return null;
    }

    @Override
    @Nullable
    public JSONObject buildPayload(View view, Map clickableViews, Map nonClickableViews,
            @Nullable ImageView.ScaleType scaleType) {
        return null;
    }

    @Override
    public void clearTracking() {
        // no-op: silently dropped
    }

    @Override
    public boolean isEnabled() {
        // Mirrors config.muted, the same flag that decides click reporting while paused.
        return config.muted;
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void setReporter(@Nullable AdLoadedListener reporter) {
        Logger3.warn(StringDecryptor.decrypt(""));
    }

    @Override
    public void setUserIdentifier(String identifier) {
        // no-op: silently dropped
    }

    @Override
    public boolean restoreInstanceState(Bundle state) {
        // Always returns false; saveState and restoreState neither store nor read anything.
        return false;
    }

    @Override
    public void saveState(Bundle state) {
        // no-op: silently dropped
    }

    @Override
    public void restoreState(Bundle state) {
        // no-op: silently dropped
    }

    @Override
    public void onStart() {
        // This is the only place paused is set. From then on, registerView and trackEvent depend
        // on config.muted.
        paused = true;
    }

    @Override
    public void onResume() {
        // no-op: silently dropped
    }

    @Override
    public void onPause() {
        // no-op: silently dropped
    }

    @Override
    public void onStop() {
        // no-op: silently dropped
    }

    @Override
    public void onDestroy() {
        throw null;
    }

    /**
     * Sends a click on the view to one backend, then notifies listeners. The local delegate is
     * used unless it is null or destroyed. Otherwise each remote proxy is asked in turn (14 on
     * remoteAdapter, 12 on remoteSecondary), and the first whose reply is 0 receives the wrapped
     * view through transaction 11 or 9.
     */
    public void reportClick(View view) {
        try {
            if (nativeDelegate == null || nativeDelegate.isDestroyed()) {
                if (remoteAdapter != null) {
                    Parcel probe = remoteAdapter.transactForResult(14, remoteAdapter.obtainParcel());
                    boolean destroyed = probe.readInt() != 0;
                    probe.recycle();
                    if (!destroyed) {
                        IObjectWrapper w = ObjectWrapper.wrap(view);
                        Parcel p = remoteAdapter.obtainParcel();
                        ParcelUtils.writeBinder(p, w);
                        remoteAdapter.transactOneway(11, p);
                        // After a report is sent, eventBus dispatches onReady to its listeners.
                        // When the notify-on-click flag is on, viewManager also dispatches close
                        // to its OverlayClosable targets.
                        eventBus.dispatch((Listener listener) -> {
                            listener.onReady();
                        });
                        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.NOTIFY_ON_CLICK)) {
                            viewManager.dispatch((OverlayClosable closable) -> {
                                closable.close();
                            });
                        }
                        // Returning here stops remoteSecondary from reporting the same click as
                        // well.
                        return;
                    }
                }
                if (remoteSecondary != null) {
                    Parcel probe = remoteSecondary.transactForResult(12, remoteSecondary.obtainParcel());
                    boolean destroyed = probe.readInt() != 0;
                    probe.recycle();
                    if (!destroyed) {
                        IObjectWrapper w = ObjectWrapper.wrap(view);
                        Parcel p = remoteSecondary.obtainParcel();
                        ParcelUtils.writeBinder(p, w);
                        remoteSecondary.transactOneway(9, p);
                        eventBus.dispatch((Listener listener) -> {
                            listener.onReady();
                        });
                        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.NOTIFY_ON_CLICK)) {
                            viewManager.dispatch((OverlayClosable closable) -> {
                                closable.close();
                            });
                        }
                        return;
                    }
                }
                // If neither remote proxy accepts, the click is dropped and no listener is
                // notified.
                return;
            }
            // The local delegate path sends the click directly, without probing, then notifies the
            // same way as the remote paths.
            nativeDelegate.reportClick(ObjectWrapper.wrap(view));
            eventBus.dispatch((Listener listener) -> {
                listener.onReady();
            });
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.NOTIFY_ON_CLICK)) {
                viewManager.dispatch((OverlayClosable closable) -> {
                    closable.close();
                });
            }
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Builds a strong-reference copy of a map from String keys to WeakReference of View, dropping
     * entries whose view has been collected. A null map gives an empty copy.
     */
    public static HashMap copyLiveViews(@Nullable Map source) {
        HashMap copy = new HashMap();
        if (source != null) {
            // Locks on the source map while iterating, so writers that also lock on that map
            // cannot change it during the copy.
            synchronized (source) {
                for (Object entryObj : source.entrySet()) {
                    // Values must be WeakReferences; an entry of another type throws
                    // ClassCastException when its value is read.
                    Map.Entry<String, WeakReference<View>> entry =
                            (Map.Entry<String, WeakReference<View>>) entryObj;
                    View live = entry.getValue().get();
                    if (live != null) {
                        copy.put(entry.getKey(), live);
                    }
                }
            }
        }
        return copy;
    }
}

/*
 * Tracks one ad session that reports a main ad view to a web view script through a WebViewBridge
 * and registers itself in the shared ListenerRegistry. The constructor picks the bridge, adds the
 * session to the registry's listeners and sends a JSON of format settings to the script.
 * addObstruction sets the main ad view and takes it away from any other registered session that
 * shows the same view. end() marks the session as started, adds it to the pending set and, if it
 * is the first pending session, switches on the shared volume, time and view trackers. start()
 * reverses this and detaches the bridge; after start() has run, the finished flag makes
 * addObstruction, registerAdView and a second start() return at once.
 */
package app.core.internal;

import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class AdSession4 extends AdSession3 {
    /**
     * Compiled once when the class loads and used by the format check in registerAdView.
     */
    public static final Pattern sessionIdPattern = Pattern.compile(StringDecryptor.decrypt(""));
    /**
     * Holds the main ad view; starts empty and is cleared when another session takes the same view
     * or when start() runs.
     */
    public ViewRef adViewRef;
    public final WebViewContext config;
    /**
     * Set by start(); once true, addObstruction, registerAdView and start return without doing
     * anything.
     */
    public boolean finished;
    /**
     * A random UUID string; EvalTask compares it with its id set to decide which sessions get a
     * payload.
     */
    public final String sessionId;
    /**
     * Set by the first end() call so later calls return early and the registry setup runs once per
     * session.
     */
    public boolean started;
    /**
     * ViewHolderInfo entries added by registerAdView, with at most one entry per view; start()
     * clears the list.
     */
    public final List trackedViews;
    /**
     * Bridge to the web view; start() clears it and then sets this field to null.
     */
    public WebViewBridge webHost;

    public AdSession4(FormatSpec formatSpec, WebViewContext webViewContext) {
        this.started = false;
        this.finished = false;
        this.trackedViews = new ArrayList();
        this.config = webViewContext;
        this.sessionId = UUID.randomUUID().toString();
        this.adViewRef = new ViewRef(null);
        // DEFAULT and REMOTE scopes talk to the context's web view through JavaScript; any other
        // scope gets a bridge over a read-only view of the context's values map.
        WebViewBridge directBridge = (webViewContext.scope == ViewMode.DEFAULT || webViewContext.scope == ViewMode.REMOTE) ? new JavaScriptWebView(webViewContext.webView) : new UnmodifiableBridge(Collections.unmodifiableMap(webViewContext.values));
        this.webHost = directBridge;
        directBridge.onReady();
        // Adds the session to the shared listener list; start() removes it again.
        ListenerRegistry.INSTANCE.listeners.add(this);
        WebViewBridge webViewBridge = this.webHost;
        WebViewJs webViewJsInstance = WebViewJs.INSTANCE;
        WebView webView = webViewBridge.getWebView();
        // A null formatSpec throws NullPointerException here, after the bridge is ready and the
        // session is already registered.
        Objects.requireNonNull(formatSpec);
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), formatSpec.encoding);
        JsonUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), formatSpec.fallback);
        JsonUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), formatSpec.mode);
        JsonUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), formatSpec.level);
        JsonUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Boolean.TRUE);
        // Sends the five values as one JSON object to a script function in the bridge's web view.
        webViewJsInstance.callFunction(webView, StringDecryptor.decrypt(""), jSONObject);
    }

    @Override
    public final void addObstruction(View view) {
        // Setting the same view again, or any call after start(), changes nothing.
        if (this.finished || getAdView() == view) {
            return;
        }
        this.adViewRef = new ViewRef(view);
        WebViewBridge webViewBridge = this.webHost;
        Objects.requireNonNull(webViewBridge);
        // A new ad view resets the bridge's state to its creation time in nanoseconds and sequence
        // 1; EvalTask later sends only when its timeoutMs is at least this time, and then moves
        // the sequence to 2.
        webViewBridge.createdNanos = System.nanoTime();
        webViewBridge.sequence = 1;
        Collection listeners = ListenerRegistry.INSTANCE.getListeners();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        // Another session showing the same view loses it
        for (AdSession4 adSession4 : (Collection<AdSession4>) listeners) {
            if (adSession4 != this && adSession4.getAdView() == view) {
                adSession4.adViewRef.clear();
            }
        }
    }

    @Override
    public final void end() {
        // Runs once per session, because start() never resets the started flag.
        if (this.started) {
            return;
        }
        this.started = true;
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        // Read before this session is added, so the shared setup below runs only when this is the
        // first pending session.
        boolean zHasPending = listenerRegistry.hasPending();
        listenerRegistry.pending.add(this);
        if (!zHasPending) {
            VolumeController volumeControllerInstance = VolumeController.getInstance();
            Objects.requireNonNull(volumeControllerInstance);
            WebViewManager webViewManagerInstance = WebViewManager.INSTANCE;
            webViewManagerInstance.volumeController = volumeControllerInstance;
            webViewManagerInstance.enabled = true;
            webViewManagerInstance.timestamp = webViewManagerInstance.currentTime();
            webViewManagerInstance.updateTimestamp(webViewManagerInstance.timestamp);
            ViewTracker viewTrackerInstance = ViewTracker.instance;
            viewTrackerInstance.scheduleProcessing();
            // Takes a first volume reading, then observes system settings and their descendant
            // URIs until start() unregisters the observer.
            SettingsObserver settingsObserver = volumeControllerInstance.gainController;
            settingsObserver.currentVolume = settingsObserver.readVolume();
            settingsObserver.onRegister();
            settingsObserver.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        }
        // Each session sends the current volume, a copy of the last update date (or null if there
        // is none) and its dispatch event, even when the shared trackers were already running.
        this.webHost.sendRatio(VolumeController.getInstance().volume);
        Date date = LastUpdateTracker.DEFAULT.lastUpdate;
        this.webHost.sendTime(date != null ? (Date) date.clone() : null);
        this.webHost.dispatchEvent(this, this.config);
    }

    @Override
    public final void start() {
        if (this.finished) {
            return;
        }
        this.adViewRef.clear();
        if (!this.finished) {
            this.trackedViews.clear();
        }
        this.finished = true;
        WebViewBridge webViewBridge = this.webHost;
        // Runs a script in the web view before the session leaves the registry.
        WebViewJs.INSTANCE.evaluateScript(webViewBridge.getWebView(), StringDecryptor.decrypt(""));
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        List list = listenerRegistry.listeners;
        // Read before the removals, so the block below can tell whether this removal emptied the
        // pending set.
        boolean zHasPending = listenerRegistry.hasPending();
        list.remove(this);
        listenerRegistry.pending.remove(this);
        // The last pending session stops the shared trackers
        if (zHasPending && !listenerRegistry.hasPending()) {
            VolumeController volumeControllerInstance = VolumeController.getInstance();
            Objects.requireNonNull(volumeControllerInstance);
            ViewTracker viewTrackerInstance = ViewTracker.instance;
            Objects.requireNonNull(viewTrackerInstance);
            Handler handler = ViewTracker.scheduledHandler;
            // Cancels a scheduled timeout run, if there is one, and drops its handler.
            if (handler != null) {
                handler.removeCallbacks(ViewTracker.timeoutRunnable);
                ViewTracker.scheduledHandler = null;
            }
            viewTrackerInstance.trackedViews.clear();
            ViewTracker.mainHandler.post(new ViewTrackerTask(viewTrackerInstance));
            ForegroundTracker stateTracker = WebViewManager.INSTANCE;
            stateTracker.enabled = false;
            stateTracker.volumeController = null;
            SettingsObserver settingsObserver = volumeControllerInstance.gainController;
            // Undoes the observer registration made in end().
            settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
        }
        // The bridge's web view is cleared last, and then the reference is dropped.
        this.webHost.clearWebView();
        this.webHost = null;
    }

    /**
     * Used by addObstruction and RootViewTracker to compare and locate the session's main view.
     */
    public final View getAdView() {
        return (View) this.adViewRef.get();
    }

    @Override
    public final void registerAdView(View view, TrackingOptions trackingOptions, @Nullable String str) {
        if (this.finished) {
            return;
        }
        // A failed pattern match throws IllegalArgumentException with a message from
        // StringDecryptor.
        if (!sessionIdPattern.matcher(StringDecryptor.decrypt("")).matches()) {
            String strDecrypt = StringDecryptor.decrypt("");
            throw new IllegalArgumentException(strDecrypt);
        }
        ViewHolderInfo viewHolderInfo = null;
        Iterator iterator = this.trackedViews.iterator();
        while (iterator.hasNext()) {
            ViewHolderInfo viewHolderInfo2 = (ViewHolderInfo) iterator.next();
            // Compares each entry's wrapped view with the argument by identity; the first match
            // ends the search, and no new entry is added.
            if (viewHolderInfo2.viewWrapper.get() == view) {
                viewHolderInfo = viewHolderInfo2;
                break;
            }
        }
        if (viewHolderInfo == null) {
            List list = this.trackedViews;
            StringDecryptor.decrypt("");
            list.add(new ViewHolderInfo(view, trackingOptions));
        }
    }
}

/*
 * Sends a JSON snapshot of the payload state to a set of web views and to an API client. Lifecycle
 * and layout callbacks update the shared payload and call flush. flush sends nothing until release
 * sets isReady, and stops for good once dataSent is true. onContextAttached sends one last
 * snapshot, then sendPending removes the loader's callbacks from each view and chains their
 * registration onto the store's future. The callbacks that touch the payload are synchronized on
 * this object, as is flush.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.overlay.OverlayCallbacks;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;
import app.util.TimeSource;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ScheduledUploader implements PositionListener, ContextLifecycleListener, OverlayCallbacks, Releasable {
    /**
     * Web views that receive each snapshot; flush and sendPending treat every element as a
     * BrowserWebView.
     */
    public final Set listeners = new HashSet();
    /**
     * Turns true once, in release; until then flush returns without sending.
     */
    public final AtomicBoolean isReady = new AtomicBoolean(false);
    public final ApiClient client;
    public final Executor executor;
    public final DeviceInfoJsonBuilder jsonBuilder;
    public final BuildInput payload = new BuildInput();
    public final TimeSource serializer;
    public final ScriptLoader sessionStore;
    /**
     * Once true, every later flush returns before building a payload.
     */
    public boolean dataSent = false;
    public WeakReference selfRef = new WeakReference<>(this);

    @Override
    public final void onOrientationChange(int i) {
    }

    public ScheduledUploader(ScriptStore apiSession, DeviceInfoJsonBuilder deviceInfoJsonBuilder, Executor executor, ScriptLoader scriptLoader, TimeSource timeSource) {
        this.sessionStore = scriptLoader;
        StringDecryptor.decrypt("");
        JsonConverter2 jsonConverter2 = Defaults4.store;
        // The session is readied before its future is read, so the ApiClient is built over that
        // session's pending future.
        apiSession.ensureReady();
        ListenableFuture pending = apiSession.future;
        this.client = new ApiClient(pending, StringDecryptor.decrypt(""), jsonConverter2, jsonConverter2);
        this.jsonBuilder = deviceInfoJsonBuilder;
        this.executor = executor;
        this.serializer = timeSource;
    }

    // Sends the current state to the listeners and the API client once ready;
    // once this object is no longer referenced, only the pending callbacks are registered.
    public final synchronized void flush() {
        if (this.selfRef.get() == null) {
            synchronized (this) {
                sendPending();
                this.dataSent = true;
            }
            return;
        }
        // Early return: on the first release and on each state change after it, a snapshot goes
        // out until dataSent is set.
        if (this.dataSent || !this.isReady.get()) {
            return;
        }
        try {
            // The time is stamped just before the payload is built, so each snapshot carries the
            // time of its own flush.
            this.payload.timestamp = this.serializer.elapsedRealtimeMillis();
            JSONObject buildPayload = this.jsonBuilder.buildPayload(this.payload);
            // One JSON object is built per flush and shared by all view updates, each of which
            // runs on the executor.
            for (BrowserWebView browserWebView : (Set<BrowserWebView>) this.listeners) {
                this.executor.execute(new ViewStateUpdate(browserWebView, buildPayload));
            }
            ApiClient apiClient = this.client;
            RequestSubmitter requestSubmitter = new RequestSubmitter(apiClient, buildPayload);
            // The submission is chained onto the client's pending requests on the direct executor,
            // and a failure is only logged.
            ListenableFuture submit = FutureUtils.transformAsync(apiClient.requests, requestSubmitter, AppExecutors.directExecutor);
            Preconditions.logOnFailure(submit, StringDecryptor.decrypt(""));
        } catch (Exception e) {
            String decrypt = StringDecryptor.decrypt("");
            DebugLog.logVerboseWithThrowable(decrypt, e);
        }
    }

    /**
     * Requires sessionStore to be non-null; requireNonNull throws NullPointerException otherwise.
     */
    public final void sendPending() {
        for (BrowserWebView browserWebView : (Set<BrowserWebView>) this.listeners) {
            ScriptLoader loader = this.sessionStore;
            Objects.requireNonNull(loader);
            browserWebView.removeJsListener(StringDecryptor.decrypt(""), loader.successCallback);
            browserWebView.removeJsListener(StringDecryptor.decrypt(""), loader.failureCallback);
        }
        ScriptLoader loader = this.sessionStore;
        ScriptStore session = loader.store;
        String successKey = StringDecryptor.decrypt("");
        Handler2 successHandler = loader.successCallback;
        ListenableFuture pending = session.future;
        HandlerRegistration successRegistration = new HandlerRegistration(successKey, successHandler);
        ListeningExecutor directExecutor = AppExecutors.directExecutor;
        // Each transform replaces session.future, so the success registration is chained first and
        // the failure registration after it.
        session.future = FutureUtils.transform(pending, successRegistration, directExecutor);
        ScriptStore failureSession = loader.store;
        String failureKey = StringDecryptor.decrypt("");
        Handler2 failureHandler = loader.failureCallback;
        failureSession.future = FutureUtils.transform(failureSession.future, new HandlerRegistration(failureKey, failureHandler), directExecutor);
    }

    @Override
    public final synchronized void onContextAttached(@Nullable Context context) {
        this.payload.clickUrl = StringDecryptor.decrypt("");
        // flush runs before dataSent is set, so this last snapshot, with the new clickUrl, can
        // still go out if isReady is true.
        flush();
        sendPending();
        this.dataSent = true;
    }

    @Override
    public final synchronized void onContextResumed(@Nullable Context context) {
        this.payload.enabled = true;
        flush();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final synchronized void onStop() {
        this.payload.enabled = false;
        flush();
    }

    @Override
    public final synchronized void onPause() {
        this.payload.enabled = false;
        flush();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final synchronized void onContextDetached(@Nullable Context context) {
        this.payload.enabled = false;
        flush();
    }

    @Override
    public final synchronized void release() {
        // compareAndSet lets only the first call register the listener and flush; later calls do
        // nothing.
        if (this.isReady.compareAndSet(false, true)) {
            this.sessionStore.setListener(this);
            flush();
        }
    }

    @Override
    public final synchronized void onLayoutChanged(LayoutEvent layoutEvent) {
        BuildInput payload = this.payload;
        // The event's hidden value is copied into payload.active as it is, and the whole event is
        // kept as the layout.
        payload.active = layoutEvent.hidden;
        payload.layout = layoutEvent;
        flush();
    }
}

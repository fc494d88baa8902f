/*
 * Attaches work to a shared future: callers add listeners or an async transform that run on the
 * executor once that future completes. Each operation is synchronized on the provider and does
 * nothing, or returns an immediate null future, while the future field is unset. Most
 * collaborators come from the ModuleComponent given to the constructor, while the signal cache and
 * the pending-request holder are created new for each provider.
 */
package app.core.internal;

import ads.webview.client.ClientPair;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalProvider {
    public final Context context;
    public final Executor executor;
    public final ClickUrlRewriter rewriter;
    public final VersionParcelable config;
    public final SignalCache cache;
    public final PendingRequests pending;
    public final CacheDbHelper dbHelper;
    public final ReportSender sender;
    public final ConfigEditor editor;
    public final ResultCallback10 callback;
    public final PushNotificationHandler handler;
    public final SignalStore store;
    public final ClientPair clientPair;
    /**
     * Stays null until assigned from outside this class; until then the three void send methods
     * return at once without queuing anything.
     */
    public ListenableFuture future;

    public SignalProvider(ModuleComponent moduleComponent) {
        this.context = moduleComponent.context;
        this.executor = moduleComponent.executor;
        this.rewriter = moduleComponent.clickUrlRewriter;
        this.config = moduleComponent.appConfig;
        this.clientPair = moduleComponent.clientPair;
        this.cache = new SignalCache();
        this.pending = new PendingRequests();
        this.dbHelper = moduleComponent.cacheDbHelper;
        this.sender = moduleComponent.eventSender;
        this.editor = moduleComponent.worker;
        this.callback = moduleComponent.resultCallback;
        this.handler = moduleComponent.pushHandler;
        this.store = moduleComponent.signalStore;
    }

    public final synchronized void send(String methodName, Map map) {
        if (this.future == null) {
            return;
        }
        StringDecryptor.decrypt("");
        MapWritingCallback listener = new MapWritingCallback(map);
        Executor executor = this.executor;
        // The listener runs on this provider's executor after the future completes; a future that
        // is already complete still triggers it.
        this.future.addListener(new FutureCallbackRunner(future, listener), executor);
    }

    public final synchronized void sendRequest(String methodName, Handler2 action) {
        if (this.future == null) {
            return;
        }
        DeferredRegistration listener = new DeferredRegistration(methodName, action);
        Executor executor = this.executor;
        this.future.addListener(new FutureCallbackRunner(future, listener), executor);
    }

    public final synchronized void sendError(String methodName, Handler2 action) {
        if (this.future == null) {
            return;
        }
        ResultSubscriber listener = new ResultSubscriber(methodName, action);
        Executor executor = this.executor;
        this.future.addListener(new FutureCallbackRunner(future, listener), executor);
    }

    public final synchronized ListenableFuture sendJson(String methodName, JSONObject jsObject) {
        if (this.future == null) {
            // Callers always get a future back, resolving to null when there is no source future,
            // so they can chain on it without a null check.
            return FutureUtils.immediateFuture(null);
        }
        JsRequestTask task = new JsRequestTask(this, methodName, jsObject);
        Executor executor = this.executor;
        // JsRequestTask receives this provider, the method name and the JSON object, and turns the
        // source future's result into the future returned here.
        return FutureUtils.transformAsync(this.future, task, executor);
    }
}

/*
 * Turns a response pair into a future that either fails with a message derived from its status or
 * runs its payloads through matching handlers. The message comes from resolveMessage, and the
 * payloads are recorded in the pending-request tracker. A named response replaces its earlier
 * entry in place; otherwise each payload is appended, and any payload that no handler accepts is
 * marked. After a result listener is registered, a version above 1 hands the request to the flow
 * controller; otherwise map builds a chain of recovery steps over an already-failed future. The
 * prefetch tracker's timestamp is set before that chain is built and again once it completes.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import com.google.common.util.concurrent.ListenableFuture;
import ads.banner.internal.DataParcel;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ResponseDispatcher implements ResultMapper3 {
    public final Context context;
    public final ServiceDelegate requestFactory;
    public final PrefetchTracker taskQueue;
    public final ListenerCollection cacheStore;
    public final UrlBuilder batchHandler;
    public final ReportSender eventSink;
    public final ResourceFinder routeMatcher;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final RequestTracker pendingRequests;
    public final BatchScheduler errorReporter;
    public final RequestDispatcher2 flowController;

    /**
     * Picks the message by status code. Code 0 keeps a flag-chosen default. A 2xx code replaces
     * the default only when the ignore flag is off. A 3xx code gets a fixed string. Any other code
     * is appended as a number, so 404 gives the prefix followed by "404". A non-null detail
     * overrides every case.
     */
    public static String resolveMessage(SessionPair request) {
        PrefValue useDeviceMessage = Flags3.USE_DEVICE_MESSAGE;
        ParcelHolder instance = ParcelHolder.instance;
        String decrypt = !((Boolean) instance.parcelHelpers.get(useDeviceMessage)).booleanValue() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        int responseCode = request.second.second.priority;
        if (responseCode != 0) {
            if (responseCode < 200 || responseCode >= 300) {
                if (responseCode < 300 || responseCode >= 400) {
                    decrypt = UiHelper.appendNumber("", new StringBuilder(), responseCode);
                } else {
                    decrypt = StringDecryptor.decrypt("");
                }
            } else if (!((Boolean) instance.parcelHelpers.get(Flags3.IGNORE_SUCCESS_MESSAGE)).booleanValue()) {
                decrypt = StringDecryptor.decrypt("");
            }
        }
        MessageDetail errorDetail = request.second.second.detail;
        return errorDetail != null ? errorDetail.message : decrypt;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        ListenableFuture namedFuture;
        SessionPair request = (SessionPair) obj;
        String resolveMessage = resolveMessage(request);
        MessageParser parser = request.second.second;
        this.pendingRequests.listener = parser;
        // Fails immediately when the flag is on and the code is nonzero and outside 200–299, for
        // example 302 or 500; a code of 0 never fails here.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.THROW_ON_ERROR)).booleanValue() && parser.priority != 0 && (parser.priority < 200 || parser.priority >= 300)) {
            return new ErrorWrapper(new AdapterError(3, resolveMessage));
        }
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_PENDING_REQUESTS)).booleanValue() && !TextUtils.isEmpty(parser.name)) {
            RequestTracker requestTracker = this.pendingRequests;
            List<SettingsPayload> list = request.second.first;
            // Holding the tracker's monitor makes the lookup, removal and reinsertion one step for
            // any other code that synchronizes on the tracker.
            synchronized (requestTracker) {
                // Replace the pending entry registered under this name with the new payloads, in place
                if (requestTracker.entriesByKey.containsKey(parser.name)) {
                    DataParcel entry = (DataParcel) requestTracker.entriesByKey.get(parser.name);
                    // indexOf gives -1 when the entry is not in the list; the removal then throws,
                    // and that exception is reported rather than propagated.
                    int indexOf = requestTracker.entries.indexOf(entry);
                    try {
                        requestTracker.entries.remove(indexOf);
                    } catch (IndexOutOfBoundsException e) {
                        String message = StringDecryptor.decrypt("");
                        ErrorReporter4.create(AppContainer.INSTANCE.sdk.appContext, AppContainer.INSTANCE.sdk.config).report(e, message);
                    }
                    requestTracker.entriesByKey.remove(parser.name);
                    // Replacement payloads take consecutive positions starting at the old entry's
                    // index, so two payloads replacing the entry at index 3 land at 3 and 4.
                    int i = indexOf;
                    for (SettingsPayload payload : list) {
                        requestTracker.addEntry(payload, i);
                        i++;
                    }
                }
            }
        } else {
            for (SettingsPayload payload : (List<SettingsPayload>) request.second.first) {
                // Appending at the current size keeps payloads in response order.
                this.pendingRequests.addEntry(payload, this.pendingRequests.entries.size());
                boolean matched = false;
                for (String entry : (List<String>) payload.entries) {
                    ResponseFactory handler = this.routeMatcher.lookup(payload.mode, entry);
                    if (handler != null && handler.accepts(request, payload)) {
                        matched = true;
                        break;
                    }
                }
                // Only a payload with no accepting handler for any of its entries gets updated
                // with code 0.
                if (!matched) {
                    this.pendingRequests.updateEntry(payload, 0, Preconditions.create(1, null, null), false);
                }
            }
        }
        // Registered for every response before the version branch, so the listener sees both
        // dispatch paths.
        this.cacheStore.register(new ResultListener(request, this.eventSink, this.batchHandler), this.executor);
        if (request.second.second.version > 1) {
            RequestDispatcher2 dispatcher = this.flowController;
            synchronized (dispatcher) {
                // getAndSet lets only the first request that reaches this dispatcher start it;
                // later calls simply return the same completer. An empty payload list fails that
                // completer with the status message.
                if (!dispatcher.started.getAndSet(true)) {
                    if (request.second.first.isEmpty()) {
                        dispatcher.completer.onError(new AdapterError(3, resolveMessage(request)));
                    } else {
                        dispatcher.request = request;
                        PrefetchTracker logger = dispatcher.logger;
                        ForwardingHandler completer = dispatcher.completer;
                        dispatcher.callback = new TaskScheduler(request, logger, completer);
                        dispatcher.logger.loadEntries(request.second.first);
                        // Keeps dispatching as long as the scheduler allows more, so several
                        // entries can be started at once.
                        while (dispatcher.callback.canStartMore()) {
                            dispatcher.dispatch(dispatcher.callback.takeNext());
                        }
                    }
                }
                namedFuture = dispatcher.completer;
            }
        } else {
            // The chain starts from an already-failed future, so if no payload has an accepting
            // handler, the returned future fails with the status message.
            NamedFuture chained = (NamedFuture) this.requestFactory.begin(RequestIdentity.DEFAULT, new ErrorWrapper(new AdapterError(3, resolveMessage(request)))).build();
            namedFuture = chained;
            PrefetchTracker tracker = this.taskQueue;
            synchronized (tracker) {
                tracker.lastUpdated = tracker.clock.elapsedRealtimeMillis();
            }
            // Counts payloads rather than entries, so each step name carries its payload's
            // position.
            int index = 0;
            for (SettingsPayload payload : (List<SettingsPayload>) request.second.first) {
                for (String entry : (List<String>) payload.entries) {
                    ResponseFactory handler = this.routeMatcher.lookup(payload.mode, entry);
                    if (handler == null || !handler.accepts(request, payload)) {
                        continue;
                    }
                    // Chain a step for the first accepting handler that recovers from any failure of the previous step
                    TaskChain chain = this.requestFactory.begin(RequestIdentity.TRACKED, namedFuture);
                    String name = StringDecryptor.decrypt("") + index + StringDecryptor.decrypt("") + entry;
                    TimeoutErrorHandler errorHandler = new TimeoutErrorHandler(this, payload, request, handler);
                    // catchingAsync runs errorHandler only when the previous step failed; a
                    // success passes through unchanged. The first accepted payload therefore
                    // recovers the initial error, and each later step runs only if the one before
                    // it fails.
                    chained = (NamedFuture) new TaskChain(chain.chain, chain.key, chain.start, chain.inputs, Futures.catchingAsync(chain.future, Throwable.class, errorHandler, chain.chain.executor)).build();
                    namedFuture = chained;
                    break;
                }
                index++;
            }
            PrefetchTracker tracker2 = this.taskQueue;
            Objects.requireNonNull(tracker2);
            ElapsedTimeUpdater updater = new ElapsedTimeUpdater(tracker2);
            Executor executor2 = this.executor;
            // Runs on the shared executor once the final step completes, whether it succeeds or
            // fails.
            chained.delegate.addListener(updater, executor2);
        }
        return namedFuture;
    }

    public ResponseDispatcher(Context context, ServiceDelegate requestFactory, PrefetchTracker taskQueue, ListenerCollection cacheStore, UrlBuilder batchHandler, ReportSender eventSink, ResourceFinder routeMatcher, Executor executor, ScheduledExecutorService scheduler, RequestTracker pendingRequests, BatchScheduler errorReporter, RequestDispatcher2 flowController) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.taskQueue = taskQueue;
        this.cacheStore = cacheStore;
        this.batchHandler = batchHandler;
        this.eventSink = eventSink;
        this.routeMatcher = routeMatcher;
        this.executor = executor;
        this.scheduler = scheduler;
        this.pendingRequests = pendingRequests;
        this.errorReporter = errorReporter;
        this.flowController = flowController;
    }
}

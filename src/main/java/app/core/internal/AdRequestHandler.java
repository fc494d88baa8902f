/*
 * Builds lists of tracking URLs for a single ad request and hands them to responseSink at each
 * point of its lifecycle. Each handler picks one URL list from requestParams (slots, ids, tags,
 * groups, labels, blocklist, urls, sizes or names), fills in placeholders through UrlBuilder and
 * sends the result. release() starts loading at most once: after retries that wait for the view to
 * be laid out, on mainExecutor, or directly. loadAd() either sends tags at once or waits on a
 * timed future whose RequestCallback carries on. Feature flags from
 * ParcelHolder.instance.parcelHelpers and ConfigKeys choose the branches, and the started and
 * loaded fields record how far the request has got.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;

import app.ui.helper.util.UiHelper;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRequestHandler implements ResultListener5, Listener3, Releasable, CompletionListener, EventListener4, Listener, Callbacks2 {
    public final Context context;
    public final Executor executor;
    public final Executor mainExecutor;
    public final ScheduledExecutorService scheduler;
    /**
     * Its second.second.enabled value, together with the USE_SESSION_LOAD flag, decides whether
     * loadAd and onLoaded send at once.
     */
    public final SessionPair adRequest;
    public final SettingsPayload requestParams;
    public final UrlBuilder requestBuilder;
    public final ReportSender responseSink;
    public final ClickUrlRewriter adFormatHelper;
    /**
     * Held weakly so that this handler does not keep the view alive; get() can return null, and
     * scheduleRetry treats that as "not laid out yet".
     */
    public final WeakReference viewRef;
    public final WeakReference rendererRef;
    public final TouchEventSource signalsProvider;
    /**
     * Null when there is no slot context; dispatch only sends the extra slot URLs when this is
     * present and TRACK_FIELDS is on.
     */
    @Nullable
    public final RequestContext3 adSlotInfo;
    /**
     * Flipped once by release(), so a second release() call does nothing.
     */
    public final AtomicBoolean started;
    /**
     * False until the first dispatch(); it switches later dispatches to the tags-plus-ids branch.
     */
    public boolean loaded;

    @Override
    public final void onEvent(ParcelableInfo parcel) {
        // With SIGNALS_ENABLED off nothing is sent; with it on, every URL in sizes gets the text
        // that UiHelper.appendDecodedInt builds from parcel.level substituted into one
        // placeholder.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SIGNALS_ENABLED)).booleanValue()) {
            int level = parcel.level;
            List<String> list = this.requestParams.sizes;
            ArrayList<String> result = new ArrayList<>();
            for (String str : list) {
                String intInfo = UiHelper.appendDecodedInt("", new StringBuilder(), level);
                result.add(UrlBuilder.replaceParam(str, StringDecryptor.decrypt(""), intInfo));
            }
            this.responseSink.send(this.requestBuilder.buildUrlsWithDefaults(this.adRequest, this.requestParams, result));
        }
    }

    public final void loadAd() {
        // Under REQUIRE_TRACKERS, a null or empty tags list ends the load before anything is sent
        // or scheduled.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.REQUIRE_TRACKERS)).booleanValue()) {
            List tags = this.requestParams.tags;
            if (tags == null || tags.isEmpty()) {
                return;
            }
        }
        String clickHandler;
        // The click handler name is resolved from the weakly held view only under
        // USE_CLICK_REWRITE; otherwise null is passed down.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_CLICK_REWRITE)).booleanValue()) {
            clickHandler = this.adFormatHelper.handler.resolveViewName(this.context, (View) this.viewRef.get(), null);
        } else {
            clickHandler = null;
        }
        // && binds tighter than ||, so this reads as (USE_SESSION_LOAD and session enabled) or
        // enabledFlagConfig false; either case sends tags at once through buildUrls with false and
        // skips the timed future.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_SESSION_LOAD)).booleanValue() && this.adRequest.second.second.enabled || !((Boolean) ConfigKeys.enabledFlagConfig.getValue()).booleanValue()) {
            AdRequestHandler request = this;
            request.responseSink.send(request.requestBuilder.buildUrls(request.adRequest, request.requestParams, false, clickHandler, null, request.requestParams.tags));
            return;
        }
        if (((Boolean) ConfigKeys.disabledFlagConfig.getValue()).booleanValue()) {
            int mode = this.requestParams.mode;
            if (mode == 1 || mode == 2 || mode == 5) {
                BrowserWebView renderer = (BrowserWebView) this.rendererRef.get();
            }
        }
        // Otherwise a future built from null is given a TIMEOUT_MS millisecond timeout on
        // scheduler, and when it completes RequestCallback runs on executor with the same click
        // handler.
        StateHolder o = StateHolder.wrap(Futures.fromNullable(null));
        StateHolder future = Futures.withTimeout(o, ((Long) ParcelHolder.instance.parcelHelpers.get(Flags3.TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        future.addListener(new FutureCallbackRunner(future, new RequestCallback(this, clickHandler)), this.executor);
    }

    /**
     * Fills each URL in requestParams.names with six values: two taken from the chosen settings
     * (empty when absent), the current wall time, the name and code of adIdInfo (cast to
     * NameCodeStub), and builder.appId. Each result then passes through Preconditions.checkUrl
     * with the context and result.trusted before the whole list is sent.
     */
    @Override
    public final void onResult(EventParams adIdInfo, String packageName, String query) {
        SettingsPayload result = this.requestParams;
        List<String> names = result.names;
        UrlBuilder builder = this.requestBuilder;
        ArrayList<String> result2 = new ArrayList<>();
        // Read once before the loop, so every URL in the batch carries the same time.
        long currentTime = builder.eventLogger.wallTimeMillis();
        String userSettingsValue4;
        String userSettingsValue5;
        try {
            // RemoteException is a checked exception; this keeps its handler legal
            if (false) {
                throw (RemoteException) null;
            }
            userSettingsValue4 = ((NameCodeStub) adIdInfo).name;
            userSettingsValue5 = Integer.toString(((NameCodeStub) adIdInfo).code);
        } catch (RemoteException e) {
            Throwable throwable = e;
            String connectionSuspended = StringDecryptor.decrypt("");
            Logger3.errorWithThrowable(connectionSuspended, throwable);
            this.responseSink.send(result2);
            return;
        }
        Maybe settings;
        // Under USE_DYNAMIC_SOURCE the settings come from builder.adSettings, and a null
        // adSettings gives EmptyOption, so both values fall back to ""; otherwise
        // builder.userSettings is used.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_DYNAMIC_SOURCE)).booleanValue()) {
            AdSettings adSettings = builder.adSettings;
            if (adSettings == null) {
                settings = EmptyOption.INSTANCE;
            } else {
                settings = Maybe.of(adSettings.userSettings);
            }
        } else {
            settings = Maybe.of(builder.userSettings);
        }
        String userSettingsValue3 = (String) settings.flatMap(AppIdFunction.INSTANCE).unwrap("");
        String obj2 = (String) settings.flatMap(MapResponseFunction.INSTANCE).unwrap("");
        for (String url : names) {
            // Only the two settings values and the name are passed through Uri.encode; the time,
            // the code and appId go in as they are, so a code of 7 becomes "7" and a wall time of
            // 12345 becomes "12345".
            String encode1 = Uri.encode(userSettingsValue3);
            String url2 = UrlBuilder.replaceParam(url, StringDecryptor.decrypt(""), encode1);
            String encode2 = Uri.encode(obj2);
            String url3 = UrlBuilder.replaceParam(url2, StringDecryptor.decrypt(""), encode2);
            String uid = Long.toString(currentTime);
            String uid2 = UrlBuilder.replaceParam(url3, StringDecryptor.decrypt(""), uid);
            String encode3 = Uri.encode(userSettingsValue4);
            String url4 = UrlBuilder.replaceParam(UrlBuilder.replaceParam(uid2, StringDecryptor.decrypt(""), encode3),
                    StringDecryptor.decrypt(""), userSettingsValue5);
            String hostname = builder.appId;
            result2.add(Preconditions.checkUrl(UrlBuilder.replaceParam(url4, StringDecryptor.decrypt(""), hostname), builder.context,
                    result.trusted));
        }
        this.responseSink.send(result2);
    }

    @Override
    public final void release() {
        // compareAndSet lets only the first caller through, even when several threads race.
        if (this.started.compareAndSet(false, true)) {
            // A positive RETRY_COUNT waits for the view's layout; otherwise RUN_ASYNC posts an
            // ExecutorDispatch to mainExecutor, and failing both, loadAd runs on the calling
            // thread.
            int retryCount = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.RETRY_COUNT)).intValue();
            if (retryCount > 0) {
                AdRequestHandler request = this;
                int retryDelay = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.RETRY_DELAY_MS)).intValue();
                request.scheduleRetry(retryCount, retryDelay);
            } else if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.RUN_ASYNC)).booleanValue()) {
                this.mainExecutor.execute(new ExecutorDispatch(this));
            } else {
                loadAd();
            }
        }
    }

    @Override
    public final synchronized void dispatch() {
        List<String> urlList;
        if (!this.loaded) {
            this.responseSink.send(this.requestBuilder.buildUrlsWithDefaults(this.adRequest, this.requestParams, this.requestParams.slots));
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.TRACK_FIELDS)).booleanValue() && this.adSlotInfo != null) {
                List<String> fields = this.adSlotInfo.request.slots;
                String callbackId = this.adSlotInfo.callback.getId();
                ArrayList<String> result = new ArrayList<>();
                for (String url : fields) {
                    result.add(UrlBuilder.replaceParam(url, StringDecryptor.decrypt(""), callbackId));
                }
                PrefetchTracker tracker = this.adSlotInfo.callback;
                long lastAccess;
                // lastAccess is read under the tracker's own monitor.
                synchronized (tracker) {
                    lastAccess = tracker.lastAccess;
                }
                ArrayList<String> timeParams = new ArrayList<>();
                for (String url : result) {
                    // Base 10 text of lastAccess, e.g. 4200 becomes "4200", filled into URLs that
                    // already carry the callback id from the loop above.
                    String uid = Long.toString(lastAccess, 10);
                    timeParams.add(UrlBuilder.replaceParam(url, StringDecryptor.decrypt(""), uid));
                }
                // These are built against adSlotInfo's own environment and request, not this
                // handler's.
                this.responseSink.send(this.requestBuilder.buildUrlsWithDefaults(this.adSlotInfo.environment, this.adSlotInfo.request, timeParams));
            }
            urlList = this.requestBuilder.buildUrlsWithDefaults(this.adRequest, this.requestParams, this.requestParams.ids);
        } else {
            ArrayList<String> dispatchUrls = new ArrayList<>(this.requestParams.tags);
            dispatchUrls.addAll(this.requestParams.ids);
            urlList = this.requestBuilder.buildUrls(this.adRequest, this.requestParams, true, null, null, dispatchUrls);
        }
        this.responseSink.send(urlList);
        this.loaded = true;
    }

    @Override
    public final void onLoaded() {
        // Uses the same precedence as loadAd but with disabledBoolConfig; the urls list goes out
        // with mode 2 when AppContainer supports the context, else mode 1.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_SESSION_LOAD)).booleanValue() && this.adRequest.second.second.enabled || !((Boolean) ConfigKeys.disabledBoolConfig.getValue()).booleanValue()) {
            int dispatchMode;
            ReportSender sink = this.responseSink;
            UrlBuilder builder = this.requestBuilder;
            SessionPair session = this.adRequest;
            SettingsPayload params = this.requestParams;
            List urls = builder.buildUrlsWithDefaults(session, params, params.urls);
            if (AppContainer.INSTANCE.isSupported(this.context)) {
                dispatchMode = 2;
            } else {
                dispatchMode = 1;
            }
            sink.sendWithMode(urls, dispatchMode);
            return;
        }
        // Otherwise signals are fetched with a timeout, any Throwable is routed to
        // ThrowableLogHandler on the direct executor, and then PublishCallback runs on executor.
        TouchEventSource ctx = this.signalsProvider;
        StateHolder future = StateHolder.wrap(ctx.fetchWithTimeout());
        StateHolder future2 = Futures.catching(future, Throwable.class, ThrowableLogHandler.INSTANCE, AppExecutors.directExecutor);
        FutureCallbackRunner future3 = new FutureCallbackRunner(future2, new PublishCallback(this));
        ((FutureState) future2).addListener(future3, this.executor);
    }

    /**
     * The presenter argument becomes the scheduler used for load timeouts and retries; view and
     * renderer are only kept as weak references.
     */
    public AdRequestHandler(Context context, Executor executor, Executor mainExecutor, ScheduledExecutorService presenter, SessionPair controller, SettingsPayload token, UrlBuilder builder, ReportSender sink, @Nullable View view, @Nullable BrowserWebView renderer, ClickUrlRewriter service, TouchEventSource signalsProvider, EmptyHolder emptyHolder2, BatchScheduler scheduler, @Nullable RequestContext3 adSlotInfo) {
        this.started = new AtomicBoolean();

        this.context = context;
        this.executor = executor;
        this.mainExecutor = mainExecutor;
        this.scheduler = presenter;
        this.adRequest = controller;
        this.requestParams = token;
        this.requestBuilder = builder;
        this.responseSink = sink;
        this.adFormatHelper = service;
        this.viewRef = new WeakReference(view);
        this.rendererRef = new WeakReference(renderer);
        this.signalsProvider = signalsProvider;
        this.adSlotInfo = adSlotInfo;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onError() {
        // The error path sends the groups list.
        this.responseSink.send(this.requestBuilder.buildUrlsWithDefaults(this.adRequest, this.requestParams, this.requestParams.groups));
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onTimeout() {
        // The timeout path sends the labels list.
        this.responseSink.send(this.requestBuilder.buildUrlsWithDefaults(this.adRequest, this.requestParams, this.requestParams.labels));
    }

    /**
     * A retryCount of zero or less loads at once. Otherwise, while the view is missing or
     * zero-sized, a ScheduledTask holding the same count and delay runs after delayMs; e.g. a
     * count of 3, a delay of 200 and a width of 0 reschedules after 200 ms.
     */
    public final void scheduleRetry(int retryCount, int delayMs) {
        if (retryCount > 0) {
            View view = (View) this.viewRef.get();

            // try again later while the view is missing or not laid out yet
            if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
                this.scheduler.schedule(new ScheduledTask(this, retryCount, delayMs), delayMs, TimeUnit.MILLISECONDS);
                return;
            }
        }
        loadAd();
    }

    @Override
    public final void onComplete() {
        // The completion path sends the blocklist list.
        this.responseSink.send(this.requestBuilder.buildUrlsWithDefaults(this.adRequest, this.requestParams, this.requestParams.blocklist));
    }
}

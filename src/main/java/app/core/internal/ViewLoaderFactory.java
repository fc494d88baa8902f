/*
 * Maps a plugin result to a future for a loaded web-backed view. It creates a web view from the
 * handler's timer and sets its interactivity. It then builds a renderer for the view and wires a
 * JavaScript bridge, a release hook and a player binding. Finally it attaches the view to the web
 * config and transforms the attach future into a component on the handler's executor.
 */
package app.core.internal;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import java.util.Objects;

/**
 * Internal loader for view.
 */
public final class ViewLoaderFactory implements ResultMapper3 {

    public final AsyncRequestHandler2 handler;
    public final SettingsPayload clientInfo;
    public final SessionPair requestContext;
    public final NoOpHelper helper;

    public ViewLoaderFactory(AsyncRequestHandler2 handler, SettingsPayload clientInfo,
            SessionPair requestContext, NoOpHelper helper) {
        this.handler = handler;
        this.clientInfo = clientInfo;
        this.requestContext = requestContext;
        this.helper = helper;
    }

    @Override
    public final ListenableFuture map(Object plugin) throws IntegrityException {
        AsyncRequestHandler2 requestHandler = this.handler;
        SettingsPayload serviceConfig = this.clientInfo;
        SessionPair context = this.requestContext;
        NoOpHelper noOpHelper = this.helper;

        Objects.requireNonNull(requestHandler);
        // The nested second element of the request-context pair supplies the web settings used to
        // create the view.
        MessageParser webSettings8 =
                context.second.second;
        // The created object is used as a MapReceiver and, through casts, as a WebViewWrapper and
        // an Android View, so it must be all three or a ClassCastException follows.
        MapReceiver receiver = (MapReceiver) requestHandler.timer.createWebView(
                requestHandler.config.adSize, serviceConfig, webSettings8);
        boolean trusted = serviceConfig.trusted;
        WebViewWrapper acWebView =
                (WebViewWrapper) receiver;
        // Interactivity comes from the serviceConfig flag.
        acWebView.delegate.setInteractive(trusted);
        View view = (View) receiver;
        Objects.requireNonNull(noOpHelper);
        ListenableValueFuture setableFuturePlus = new ListenableValueFuture();
        RequestContext2 taskProcessor = new RequestContext2(context, serviceConfig, null);
        OverlayLauncher3 sessionHolder = new OverlayLauncher3(requestHandler.context, requestHandler.timer,
                requestHandler.config, requestHandler.settings, serviceConfig, setableFuturePlus, receiver,
                requestHandler.listener, requestHandler.enabled, requestHandler.clock);
        ContextSessionHandle taskHandler = new ContextSessionHandle(sessionHolder, receiver);
        ServiceLocator3 locator = requestHandler.store.createRenderer(taskProcessor, taskHandler);
        // The settable future passed to OverlayLauncher3 is completed with the renderer locator
        // right after the locator is created.
        setableFuturePlus.setResult(locator);
        ListenerBroadcaster2 broadcaster = locator.getTimer();
        EventTransmitter transmitter = new EventTransmitter(broadcaster);
        // Exposes the locator's broadcaster to page scripts through an EventTransmitter bridge.
        acWebView.addJavascriptInterface(StringDecryptor.decrypt(""), transmitter);
        // Registers a PlaybackReleaser for the view on the secondary store, to run on the shared
        // cached executor.
        locator.getSecondaryStore().register(new PlaybackReleaser(receiver), AppExecutors.cachedExecutor);
        PlayerViewBinder smWrapper =
                locator.getDecoder();
        // The listener is passed only when the handler is enabled, and null otherwise.
        smWrapper.bind(receiver, true, requestHandler.enabled ? requestHandler.listener : null);
        locator.getDecoder();

        JsonResponse config = serviceConfig.webConfig;
        ListenableFuture loaded = PlayerViewBinder.attach(receiver, config.originSettings, config.payload);
        ResponseMapper2 createComponent =
                new ResponseMapper2(requestHandler, receiver, serviceConfig, locator);
        // ResponseMapper2 turns the attach result into the final value, and that step runs on the
        // handler's executor.
        ListenableFuture result = Futures.transform(loaded,
                createComponent, requestHandler.executor);
        return result;
    }

}

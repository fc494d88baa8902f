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
        WebSettings8 webSettings8 =
                context.transferFactory.setOriginSettings;
        MapReceiver receiver = requestHandler.viewCreator.createView(
                requestHandler.settings.renderConfig, serviceConfig, webSettings8);
        boolean trusted = serviceConfig.trusted;
        WebViewWrapper acWebView =
                (WebViewWrapper) receiver;
        acWebView.client.setTrusted(trusted);
        View view = (View) receiver;
        Objects.requireNonNull(noOpHelper);
        SettableFuturePlus setableFuturePlus = new SettableFuturePlus();
        TaskProcessor taskProcessor = new TaskProcessor(context, serviceConfig, null);
        SessionHolder sessionHolder = new SessionHolder(requestHandler.context, requestHandler.viewCreator,
                requestHandler.settings, requestHandler.clock, serviceConfig, setableFuturePlus, receiver,
                requestHandler.syncFlags, requestHandler.enabled, requestHandler.listener);
        ListenerChain taskHandler = new ListenerChain(sessionHolder, receiver);
        ServiceLocator3 locator = requestHandler.store.create(taskProcessor, taskHandler);
        setableFuturePlus.set(locator);
        ListenerBroadcaster2 broadcaster = locator.getTimer();
        EventTransmitter transmitter = new EventTransmitter(broadcaster);
        acWebView.addJavascriptInterface(StringDecryptor.decrypt(""), transmitter);
        locator.getEventSource().addListener(new ViewListener(receiver), AppExecutors.DEFAULT);
        NoOp3 smWrapper =
                locator.getManager();
        smWrapper.attach(receiver, true, requestHandler.enabled ? requestHandler.syncFlags : null);
        locator.getManager();

        JsonResponse config = serviceConfig.webConfig;
        ListenableFuture loaded = ViewContentLoader.load(receiver, config.originSettings, config.payload);
        ResponseMapper2 createComponent =
                new ResponseMapper2(requestHandler, receiver, serviceConfig, locator);
        ListenableFuture result = Futures.chain(loaded,
                createComponent, requestHandler.executor);
        return result;
    }

}

/*
 * Builds a web view for a settings payload and returns a future for the result. The view is
 * created through the handler's session and made interactive according to the payload's trusted
 * flag. A session is then created whose host factory holds the view and an OverlayLauncher; that
 * session is published into a ListenableValueFuture, gets a PlaybackReleaser registered, and has
 * its network bound. Finally the player view is attached with subtitle and title, and that future
 * is mapped through ViewTeardownFunction on the handler's executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.View;

import java.util.Objects;

public final class ViewBuilder implements ResultMapper3 {
    public final PreparedRequestHandler factory;
    public final SettingsPayload request;
    public final SessionPair session;
    public final NoOpHelper executor;

    public ViewBuilder(PreparedRequestHandler factory,
                       SettingsPayload context,
                       SessionPair renderer,
                       NoOpHelper processor) {
        this.factory = factory;
        this.request = context;
        this.session = renderer;
        this.executor = processor;
    }

    @Override
    public final ListenableFuture map(Object o) throws IntegrityException {
        PreparedRequestHandler factory = this.factory;
        SettingsPayload context = this.request;
        SessionPair messageParser = this.session;
        NoOpHelper noOpHelper = this.executor;

        Objects.requireNonNull(factory);
        MessageParser parser = messageParser.second.second;

        MapReceiver webView = (MapReceiver) factory.session.createWebView(
                factory.clock.adSize, context, parser);

        boolean isBlocking = context.trusted;
        ((WebViewWrapper) webView).delegate.setInteractive(isBlocking);
        View view = (View) webView;
        Objects.requireNonNull(noOpHelper);
        // The future is passed to OverlayLauncher before the session exists, and receives the
        // session only after createSession returns.
        ListenableValueFuture future = new ListenableValueFuture();

        RequestContext2 context2 = new RequestContext2(messageParser, context, null);
        SessionRequest sessionRequest = factory.clock;
        boolean enabled = factory.enabled;
        HostFactory initializationFactory = new HostFactory(
                new OverlayLauncher(
                        factory.context, factory.config, future, context, webView,
                        sessionRequest, enabled, factory.store, factory.logger),
                webView);

        BaseSession baseSession = factory.scheduler.createSession(context2, initializationFactory);
        future.setResult(baseSession);
        baseSession.getSecondaryStore().register(new PlaybackReleaser(webView),
                AppExecutors.cachedExecutor);

        // The handler's store is passed to the network binding only when enabled is true;
        // otherwise null is passed.
        if (enabled) {
            baseSession.getNetwork().bind(webView, true, factory.store);
        } else {
            baseSession.getNetwork().bind(webView, true, null);
        }
        baseSession.getNetwork();

        ListenableFuture listenableFuture = PlayerViewBinder.attach(
                webView, context.webConfig.subtitle, context.webConfig.title);
        return FutureUtils.transform(
                listenableFuture,
                new ViewTeardownFunction(factory, webView, context, baseSession),
                factory.executor);
    }
}

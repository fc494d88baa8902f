/*
 * Async step that builds and wires an ad view from the fields captured at construction. It creates
 * a host frame from the receiver's view factory and builds a component around that frame through a
 * PlayerBinder and a HostFactory. It then binds the view and returns a future chained from a
 * preferences load into a LoadTask3. A PendingCallback links the binder to the provider that is
 * created after the binder.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.View;

import java.util.Objects;

public final class ViewRenderer implements AsyncStep {
    public final MapReceiver receiver;
    public final ClientInfo clientInfo;
    public final RequestContext2 requestContext;
    public final RenderContext renderContext;

    public ViewRenderer(MapReceiver receiver, ClientInfo clientInfo, RequestContext2 requestContext, RenderContext renderContext) {
        this.receiver = receiver;
        this.clientInfo = clientInfo;
        this.requestContext = requestContext;
        this.renderContext = renderContext;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws CaptureException {
        MapReceiver owner = this.receiver;
        ClientInfo info = this.clientInfo;
        RequestContext2 request = this.requestContext;
        RenderContext render = this.renderContext;

        Objects.requireNonNull(owner);
        ResponseSettings settings = request.response.settings;
        // The frame is created with the request's response settings, and its controller is made
        // interactive according to the client info. The same object is then used both as a View
        // and as a HostFrame.
        HostFrame frame = owner.viewFactory.createView(owner.clock.hostContext, info, settings);
        boolean interactive = info.interactive;
        ((HostFrameImpl) frame).controller.setInteractive(interactive);
        View view = (View) frame;
        Objects.requireNonNull(render);

        // The PlayerBinder receives pending before the component exists, and pending's result is
        // set to the provider immediately after createComponent returns.
        PendingCallback pending = new PendingCallback();
        ContextHolder holder = new ContextHolder(request, info, null);
        Clock clock = owner.clock;
        boolean playerConfigEnabled = owner.playerConfigEnabled;
        PlayerConfig playerConfig = owner.playerConfig;
        EventReporter reporter = owner.reporter;
        LinkHandler linkHandler = owner.linkHandler;
        PlayerBinder binder = new PlayerBinder(reporter, pending, info, frame, clock, playerConfigEnabled, playerConfig, linkHandler);
        HostFactory factory = new HostFactory(binder, frame);
        int viewType = info.viewType;
        IntWrapper2 wrapper = new IntWrapper2(viewType);

        BaseDataProvider provider = owner.componentFactory.createComponent(holder, factory, wrapper);
        // The player config is passed to bind only when playerConfigEnabled is set; otherwise bind
        // receives null.
        provider.viewBinder().bind(frame, false, owner.playerConfigEnabled ? owner.playerConfig : null);
        PendingCallback.check(pending.result.set(provider));
        // When the provider's load future completes, a PlaybackReleaser for the frame runs on the
        // global callback executor.
        provider.loadFuture().addListener(new PlaybackReleaser(frame), AppGlobals.callbackExecutor);
        provider.viewBinder();
        ClientInfoSource layout = info.layout;
        // The returned future chains the preferences load for the layout's primary and secondary
        // values into LoadTask3 on the receiver's executor.
        ListenableFuture future = PrimitiveFactoryHolder.chain(
            Preferences.load(frame, layout.primary, layout.secondary),
            new LoadTask3(owner, frame, info, provider),
            owner.executor
        );

        return future;
    }
}

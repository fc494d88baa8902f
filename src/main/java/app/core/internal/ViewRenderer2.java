/*
 * Produces an ad response backed by a plain View. accepts admits a request only when a Holder2 was
 * supplied and the payload has a web config with a title. create builds the ad component, gathers
 * its five relays into a RelaySet and wraps them with the web content and title in a RenderTask.
 * It returns the future from ErrorReporter.startTask, staged PREPARE then RENDER, with the
 * component's worker factory as an already-completed input.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

public final class ViewRenderer2 implements ResponseFactory {
    public final Context context;
    public final RendererFactory2 loader;
    @Nullable
    public final Holder2 listener;
    public final ServiceDelegate settings;
    public final AppContextHolder scheduler;

    @Override
    public final ListenableFuture create(SessionPair requestContext2, SettingsPayload clientInfo) {
        View view = new View(this.context);
        // create expects at least one placement and uses only the first; an empty placements list
        // makes get(0) throw.
        ViewAdResult viewAdResult = new ViewAdResult(view, NullAccessorProvider.INSTANCE, (ListParser) clientInfo.placements.get(0));
        RequestContext2 contextHolder = new RequestContext2(requestContext2, clientInfo, null);
        Creator creator = this.loader.createComponent(contextHolder, viewAdResult);
        // The creator must be an AdComponent, because its five relay providers are read directly
        // as fields.
        AdComponent component = (AdComponent) creator;
        RelaySet relays = new RelaySet(
                (AdEventRelay) component.eventRelayProvider.get(),
                (AdStateRelay) component.stateRelayProvider.get(),
                (AdLifecycleRelay) component.lifecycleRelayProvider.get(),
                (AdMetricsRelay) component.metricsRelayProvider.get(),
                (AdSignalRelay) component.signalRelayProvider.get());
        // webConfig and its title are dereferenced here, so create relies on having been called
        // only after accepts returned true.
        RenderRequest renderRequest = new RenderRequest(relays, clientInfo.webConfig.content, clientInfo.webConfig.title);
        RenderTask renderTask = new RenderTask(this, renderRequest);
        return ErrorReporter.startTask(renderTask, this.scheduler, RequestIdentity.PREPARE, this.settings).withStage(RequestIdentity.RENDER).withInput(PrimitiveFactoryHolder.completedFuture(creator.getWorkerFactory())).build();
    }

    public ViewRenderer2(Context context, RendererFactory2 rendererFactory2, ServiceDelegate serviceDelegate, AppContextHolder appContextHolder, @Nullable Holder2 holder2) {
        this.context = context;
        this.loader = rendererFactory2;
        this.settings = serviceDelegate;
        this.scheduler = appContextHolder;
        this.listener = holder2;
    }

    @Override
    public final boolean accepts(SessionPair requestContext2, SettingsPayload clientInfo) {
        // Failing any of the three null checks rejects the request, whichever one it is.
        if (this.listener == null || clientInfo.webConfig == null || clientInfo.webConfig.title == null) {
            return false;
        }
        return true;
    }
}

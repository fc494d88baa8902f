// Stand-in for the ad SDK's renderer subcomponent of ServiceGraph (the banner/native view renderer), which the first commit
// lacks: it keeps the graph and the request it was made for, and renders nothing (no stores, no view).
package app.core.internal;

public final class RendererComponentImpl extends AbstractWorkerTask {
    public final CoreModule root;
    public final ServiceGraph graph;
    public final RequestContext2 requestContext;
    public final ViewDependencies dependencies;
    // The viewability tracker of the rendered view (NativeViewFactory has it track the view): one with no listeners.
    public final Provider5 viewabilityProvider;

    public RendererComponentImpl(CoreModule root, ServiceGraph graph, RequestContext2 requestContext, ViewDependencies dependencies) {
        this.root = root;
        this.graph = graph;
        this.requestContext = requestContext;
        this.dependencies = dependencies;
        this.viewabilityProvider = () -> new ViewabilityTracker((android.content.Context) root.contextProvider.get(),
                java.util.Collections.emptySet(), requestContext.settingsPayload);
    }

    @Override
    public final AbstractAdView getWorkerFactory() {
        return null;
    }

    @Override
    public final Repository getPrimaryStore() {
        return null;
    }

    @Override
    public final ViewTracker3 getSecondaryStore() {
        return null;
    }

    @Override
    public final ActivityListenerSet getTertiaryStore() {
        return null;
    }

    @Override
    public final SetWrapper getQuaternaryStore() {
        return null;
    }

    @Override
    public final TaskRelay getQuinaryStore() {
        return null;
    }

    @Override
    public final ObserverSet getSenaryStore() {
        return null;
    }

    @Override
    public final SessionPipelineLite getSeptenaryStore() {
        return null;
    }
}

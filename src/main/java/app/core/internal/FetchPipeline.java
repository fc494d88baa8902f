// Stand-in for an ad-SDK full-screen ad session that the first commit lacks (ServiceGraph3 keeps it in a field nothing
// reads): it holds its request controller, event router and settings, and starts nothing.
package app.core.internal;

public final class FetchPipeline {
    public final FetchController2 controller;
    public final EventRouter eventRouter;
    public final Cancellation settings;

    public FetchPipeline(FetchController2 controller, EventRouter eventRouter, Cancellation settings) {
        this.controller = controller;
        this.eventRouter = eventRouter;
        this.settings = settings;
    }
}

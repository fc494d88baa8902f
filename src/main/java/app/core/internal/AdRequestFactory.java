/*
 * Abstract component provider whose subclasses supply a loader, a renderer built from a request
 * context and a session handle, and a logger.
 */
package app.core.internal;

public abstract class AdRequestFactory implements ComponentProvider {
    public abstract ListenerCollection createLoader();

    public abstract ServiceLocator3 createRenderer(RequestContext2 requestContext, ContextSessionHandle sessionHandle);

    @Override // app.core.internal.ComponentProvider
    public abstract Binding getLogger();
}

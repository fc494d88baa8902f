/*
 * Captures a renderer and a request so that, when call() runs later, the request is registered on
 * the renderer's listener.
 */
package app.core.internal;

public final class DeferredCall implements ThrowingAction {
    public final ViewRenderer2 owner;
    public final TaggedSource request;

    public DeferredCall(ViewRenderer2 owner, TaggedSource request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void call() {
        ViewRenderer2 owner = this.owner;
        owner.listener.registerListener(this.request);
    }
}

/*
 * Passes each incoming result to a CallbackListener: the result is cast to that type and handed
 * the dispatcher stored at construction.
 */
package app.core.internal;

public final class ActionConsumer3 implements ResultCallback2 {
    public final EventDispatcher6 dispatcher;

    public ActionConsumer3(EventDispatcher6 dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    @Override
    public final void onResult(Object obj) {
        ((CallbackListener) obj).onCallback(this.dispatcher);
    }
}

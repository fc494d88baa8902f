/*
 * Maps a TaskHolder2 result while holding the PendingRequest's monitor. It marks the request
 * cancelled and copies the wrapped RequestFactory's response into the holder. If the request was
 * not handed out, it dispatches the holder to the listener with the factory's dispatcher and
 * completes with null; otherwise it returns a Pair2 of holder and factory for the caller to
 * handle.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class TokenRequestHandler implements ResultMapper3 {
    public final PendingRequest state;
    public final Wrapper tokenSource;
    public final EventListener3 sender;
    public final ExecutorProvider factory;

    public TokenRequestHandler(PendingRequest state, Wrapper tokenSource, EventListener3 sender, ExecutorProvider factory) {
        this.state = state;
        this.tokenSource = tokenSource;
        this.sender = sender;
        this.factory = factory;
    }

    @Override
    public final ListenableFuture map(Object o) {
        PendingRequest state = this.state;
        Wrapper tokenSource = this.tokenSource;
        EventListener3 sender = this.sender;
        ExecutorProvider factory = this.factory;
        TaskHolder2 holder = (TaskHolder2) o;
        // Holding state's monitor makes setting cancelled, reading handedOut and dispatching one
        // step for any other code that synchronizes on the same object.
        synchronized (state) {
            state.cancelled = true;
            holder.request = ((RequestFactory) tokenSource.wrapped).response;
            ListenableFuture handleHandoff;
            // The choice depends on handedOut: false dispatches here, and true leaves the work to
            // whoever receives the pair.
            if (!state.handedOut) {
                final ConfigMarker2 dispatcher = factory.getDispatcher();
                ((DefaultEventListener) sender).dispatch(dispatcher, holder);
                handleHandoff = Futures.immediateFuture((Object) null);
            } else {
                handleHandoff = Futures.immediateFuture(new Pair2(holder, factory));
            }
            return handleHandoff;
        }
    }
}

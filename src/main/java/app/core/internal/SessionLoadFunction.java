package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** ChainedLoader2's load step: the session's request parcel is loaded by the request's component, as RequestFactory does. */
public final class SessionLoadFunction implements ResultMapper3 {
    public final ChainedLoader2 owner;
    public final AdRequestFactory factory;

    public SessionLoadFunction(ChainedLoader2 owner, AdRequestFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final ListenableFuture map(Object session) {
        PairHolder3 pair = (PairHolder3) session;
        TaskHolder2 state = new TaskHolder2();
        state.request = this.factory;
        ListenableFuture loaded = this.factory.getLogger().loadWithTimeout(Futures.immediateFuture(pair.config));
        return Futures.transform(loaded, new ResultSetter(state), this.owner.executor);
    }
}

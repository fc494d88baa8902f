package app.core.internal;

import common.future.ListenableFuture;

public class StateHolder extends FutureState {
    public static StateHolder wrap(ListenableFuture listenableFuture) {
        return listenableFuture instanceof StateHolder ? (StateHolder) listenableFuture : new FutureWrapper(listenableFuture);
    }
}

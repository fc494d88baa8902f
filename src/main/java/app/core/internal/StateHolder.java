package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public class StateHolder extends FutureState {
    public static StateHolder wrap(ListenableFuture listenableFuture) {
        return listenableFuture instanceof StateHolder ? (StateHolder) listenableFuture : new FutureWrapper(listenableFuture);
    }
}

package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** When AsyncKeyFactory's signal fails, it still hands on the factory's name. */
public final class ErrorRecoveryFunction implements ResultMapper3 {
    public final AsyncKeyFactory owner;

    public ErrorRecoveryFunction(AsyncKeyFactory owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture map(Object throwable) {
        return Futures.immediateFuture(new JsonValueWriter(owner.name));
    }
}

/*
 * Passes a result to a LogSink's logDebug along with the owning NamedFuture's owner and name. A
 * result that is not a LogSink throws ClassCastException.
 */
package app.core.internal;

public final class PayloadConsumer2 implements ResultCallback2{
    public final NamedFuture owner;

    public PayloadConsumer2(NamedFuture future) {
        this.owner = future;
    }

    @Override
    public final void onResult(Object object) {
        NamedFuture future = owner;
        ((LogSink) object).logDebug(
                (RequestIdentity) future.owner,
                future.name
        );
    }
}

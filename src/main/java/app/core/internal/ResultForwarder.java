/*
 * Passes each successful SessionPair to the config of the held ComponentHolder; failures are
 * ignored without logging.
 */
package app.core.internal;

public final class ResultForwarder implements ResultCallback9 {
    public final ComponentHolder target;

    public ResultForwarder(ComponentHolder componentHolder) {
        this.target = componentHolder;
    }

    @Override
    public final void onSuccess(Object sessionPair) {
        ComponentHolder holder = target;
        SessionPair pair = (SessionPair) sessionPair;
        holder.config.onHeader(pair);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

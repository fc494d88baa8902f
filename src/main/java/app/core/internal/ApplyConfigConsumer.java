/*
 * Callback that, on each result, treats the received object as an ErrorCallback and passes it the
 * rewardQuota read from the holder's stateSource at call time.
 */
package app.core.internal;

public final class ApplyConfigConsumer implements ResultCallback2 {
    public final ReadyStateNotifier holder;

    public ApplyConfigConsumer(ReadyStateNotifier readyStateNotifier) {
        this.holder = readyStateNotifier;
    }

    @Override public final void onResult(Object obj) {
        ReadyStateNotifier readyStateNotifier = this.holder;
        ((ErrorCallback) obj).onError(readyStateNotifier.stateSource.rewardQuota);
    }
}

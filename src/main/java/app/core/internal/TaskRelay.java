/*
 * Session pipeline that keeps its own reference to the SetHolder it also passes to the base class.
 * register() dispatches a callback through that holder, which casts each listener it receives to
 * Lifecycle and calls onStart.
 */
package app.core.internal;

public final class TaskRelay extends SessionPipelineLite {
    public final SetHolder relay;

    public TaskRelay(Repository repository, DispatchingListener dispatchingListener, ViewTracker3 viewTracker, SetWrapper setWrapper, DoneNotifier doneNotifier, LockedPairSet lockedPairSet, Tokens immutableSet, ValueSet2 valueSet, SetHolder setHolder, DelayedSender delayedSender) {
        super(repository, dispatchingListener, viewTracker, setWrapper, doneNotifier, lockedPairSet, immutableSet, valueSet, setHolder, delayedSender);
        this.relay = setHolder;
    }

    @Override
    public final void register() {
        this.relay.dispatch(listener -> ((Lifecycle) listener).onStart());
    }
}

/*
 * A ForwardingCallback3 that passes all eleven dependencies to its superclass and also keeps the
 * SetHolder as callbacks3. register dispatches, through that holder, a callback that casts each
 * element it receives to Lifecycle and calls onStart.
 */
package app.core.internal;

public final class SubscriptionHandler extends ForwardingCallback3 {
    public final SetHolder callbacks3;

    public SubscriptionHandler(Repository repository, DispatchingListener dispatchingListener, ViewTracker3 profile, SetWrapper setWrapper, DoneNotifier doneNotifier, DelayedSender delayedSender, LockedPairSet lockedPairSet, ValueSet2 valueSet, Tokens tokens, ListenerBroadcaster2 broadcaster, SetHolder setHolder) {
        super(repository, dispatchingListener, profile, setWrapper, doneNotifier, delayedSender, lockedPairSet, valueSet, tokens, broadcaster, setHolder);
        // The superclass receives the same SetHolder. This field gives register direct access to
        // it.
        this.callbacks3 = setHolder;
    }

    @Override // app.core.internal.ForwardingCallback3
    public final void register() {
        this.callbacks3.dispatch(new ResultCallback2() {
            @Override // app.core.internal.ResultCallback2
            public final void onResult(Object lifecycle) {
                ((Lifecycle) lifecycle).onStart();
            }
        });
    }
}

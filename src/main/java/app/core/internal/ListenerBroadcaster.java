/*
 * Fans each Notifiable callback out to a set of listeners. Every notify method wraps its arguments
 * in an action object and passes it to the inherited dispatch, which applies it to the listeners
 * held by ExecutorRegistry.
 */
package app.core.internal;

import java.util.Set;

// 将各类通知分发给所有监听器
public final class ListenerBroadcaster extends ExecutorRegistry implements Notifiable {
    public ListenerBroadcaster(Set listeners) {
        super(listeners);
    }

    @Override
    public final void notifyListeners() {
        // Each listener is cast to Notifiable, so the set must hold only Notifiable instances.
        dispatch(listener -> ((Notifiable) listener).notifyListeners());
    }

    @Override
    public final void notifyFlag(boolean z) {
        dispatch(new BooleanConsumer(z));
    }

    @Override
    public final void notifyFlagAlt(boolean z) {
        dispatch(new BooleanSetter2(z));
    }

    @Override
    public final void notifyPayload(ProtoList data) {
        dispatch(new PayloadAction(data));
    }

    @Override
    public final void notifyEvent(ProtoList data) {
        dispatch(new EventAction(data));
    }

    @Override
    public final void notifyResult(ProtoList data) {
        dispatch(new ResultAction(data));
    }
}

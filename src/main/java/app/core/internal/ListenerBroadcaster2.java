/*
 * Sends StreamListener events to the listener set held by ExecutorRegistry through its dispatch
 * method, which casts each registered listener to StreamListener. onData wraps the pair in a
 * ConsumerAdapter2 instead of a lambda. Only onOpen is synchronized on this broadcaster.
 */
package app.core.internal;

import java.util.Set;

public final class ListenerBroadcaster2 extends ExecutorRegistry implements StreamListener {
    public ListenerBroadcaster2(Set set) {
        super(set);
    }

    @Override // app.core.internal.StreamListener
    public final void onClose() {
        dispatch(listener -> ((StreamListener) listener).onClose());
    }

    @Override // app.core.internal.StreamListener
    public final void onData(StringIntPair stringIntPair) {
        ConsumerAdapter2 callback = new ConsumerAdapter2(stringIntPair);
        dispatch(callback);
    }

    @Override // app.core.internal.StreamListener
    public final synchronized void onOpen() {
        dispatch(listener -> ((StreamListener) listener).onOpen());
    }
}

package app.core.internal;

import android.os.Handler;
import android.os.Message;

/**
 * The handler callback of a ListenerSet: the message flushEvents sends at the front of the queue tells each listener
 * that the flushed events have all reached it (its iteration event), until another such message is waiting.
 */
public final class ListenerCallback2 implements Handler.Callback {
    public final ListenerSet listenerSet;

    public ListenerCallback2(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        for (Object item : listenerSet.listeners) {
            ((PendingNotifier) item).iterationFinished(listenerSet.iterationEvent);
            if (((HandlerMessagePool) listenerSet.handler).handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}

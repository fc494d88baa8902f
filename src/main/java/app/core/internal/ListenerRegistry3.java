/*
 * Holds callback holders in a copy-on-write list.
 */
package app.core.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3 {
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry3() {
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Matches by identity, so every holder wrapping this exact callback is marked closed and
     * removed. The loop walks a snapshot of the list, so removing inside it is allowed.
     */
    public final void unregister(ServiceCallbacks2 listener) {
        for (HandlerHolder2 handlerHolder : (CopyOnWriteArrayList<HandlerHolder2>) this.listeners) {
            if (handlerHolder.callback == listener) {
                handlerHolder.closed = true;
                listeners.remove(handlerHolder);
            }
        }
    }
}

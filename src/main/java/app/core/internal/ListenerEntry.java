package app.core.internal;

import android.os.Handler;

/** A media-source listener with the handler it is told on (EventDispatcher7.listeners holds them). */
public final class ListenerEntry {
    public final Handler handler;
    public final Object listener;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

package app.core.internal;

import java.util.Set;

/**
 * One queued ListenerSet event: hands the event to each listener of the snapshot taken when it was queued (those not
 * released since) and notes its type for their next iteration event.
 */
public final class QueuedEvent implements Runnable {
    public final Set listeners;
    public final int eventType;
    public final ResultCallback13 event;

    public QueuedEvent(Set listeners, int eventType, ResultCallback13 event) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.event = event;
    }

    @Override
    public final void run() {
        for (Object item : listeners) {
            PendingNotifier notifier = (PendingNotifier) item;
            if (notifier.notified) {
                continue;
            }
            if (eventType != -1) {
                notifier.holder.add(eventType);
            }
            notifier.pending = true;
            event.onResult(notifier.value);
        }
    }
}

/*
 * Queues listener events and runs them in order on a handler's looper thread. queueEvent copies
 * the current listeners into a QueuedEvent on the pending queue. flushEvents moves pending events
 * to the flush queue and runs them, and also puts a message 0 at the front of the handler queue
 * when none is waiting. release sets the released flag under a lock, calls each listener with
 * iterationEvent and empties the set. When thread checks are on, every method that calls
 * assertThread must run on the looper thread.
 */
package app.core.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final ArrayDeque pendingQueue;
    public final Object releasedLock;
    public final ArrayDeque flushQueue;
    public final TimeSource clock;
    public final CopyOnWriteArraySet listeners;
    public final HandlerWrapper handler;
    public final IterationEvent iterationEvent;
    public boolean threadChecked;
    @GuardedBy("releasedLock")
    public boolean released;

    public final void flushEvents() {
        assertThread();
        if (!pendingQueue.isEmpty()) {
            // hasMessages keeps a single message 0 queued, so repeated flushes before the handler
            // runs do not post duplicates.
            if (!((HandlerMessagePool) handler).handler.hasMessages(0)) {
                HandlerMessagePool messagePool = (HandlerMessagePool) handler;
                PooledMessage messageHolder = messagePool.obtainMessage(0);
                Handler osHandler = messagePool.handler;
                Message message = messageHolder.message;
                Objects.requireNonNull(message);
                osHandler.sendMessageAtFrontOfQueue(message);
                messageHolder.recycle();
            }
            // A non-empty flush queue means an outer call is already draining it
            boolean alreadyFlushing = !flushQueue.isEmpty();
            flushQueue.addAll(pendingQueue);
            pendingQueue.clear();
            if (!alreadyFlushing) {
                // Each event is removed only after it runs. An event that flushes again finds the
                // queue non-empty, appends its events and returns, and this loop runs them in
                // order: if A queues B and flushes, B runs after A.
                while (!flushQueue.isEmpty()) {
                    Runnable event = (Runnable) flushQueue.peekFirst();
                    event.run();
                    flushQueue.removeFirst();
                }
            }
        }
    }

    public final void assertThread() {
        // With checks off, these methods can be called from any thread.
        if (!threadChecked) {
            return;
        }
        HandlerWrapper handlerWrapper = handler;
        Preconditions.checkState(Thread.currentThread() == ((HandlerMessagePool) handlerWrapper).handler.getLooper().getThread());
    }

    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, TimeSource clock, IterationEvent iterationEvent, boolean enabled) {
        this.clock = clock;
        this.listeners = listeners;
        this.iterationEvent = iterationEvent;
        releasedLock = new Object();
        flushQueue = new ArrayDeque();
        pendingQueue = new ArrayDeque();
        handler = clock.createHandler(looper, new ListenerCallback2(this));
        threadChecked = enabled;
    }

    /**
     * The lock orders add against release: once release has set the flag, add does nothing.
     */
    public final void add(Object listener) {
        synchronized (releasedLock) {
            if (released) {
                return;
            }
            listeners.add(new PendingNotifier(listener));
        }
    }

    public final void queueEvent(int eventType, ResultCallback13 event) {
        assertThread();
        // The copy fixes who receives this event, so listeners added or removed after queueing do
        // not change it.
        CopyOnWriteArraySet listenersSnapshot = new CopyOnWriteArraySet(listeners);
        QueuedEvent queuedEvent = new QueuedEvent(listenersSnapshot, eventType, event);
        pendingQueue.add(queuedEvent);
    }

    public final void release() {
        assertThread();
        synchronized (releasedLock) {
            released = true;
        }
        for (PendingNotifier notifier : (CopyOnWriteArraySet<PendingNotifier>) listeners) {
            notifier.dispatchTo(iterationEvent);
        }

        listeners.clear();
    }
}

package tasks.core;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * QueuedListener FIFO queue for managing pending work after task completion.
 *
 * @param <TResult> Result type of the QueuedListener tasks.
 */
public final class ListenerQueue<TResult> {
    public final Object lock = new Object();

    public Queue<QueuedListener<TResult>> listeners;
    public boolean running;

    /**
     * Adds QueuedListener to the back of the queue.
     */
    public final void add(@NonNull QueuedListener<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }

    /**
     * Drain the queue into the QueuedListeners per FIFO order.
     */
    public final void drain(@NonNull Task<TResult> task) {
        synchronized (lock) {
            if (listeners == null || running) {
                return;
            }
            running = true;
        }

        while (true) {
            QueuedListener<TResult> listener;
            synchronized (lock) {
                listener = listeners.poll();
                if (listener == null) {
                    running = false;
                    return;
                }
            }

            listener.dispatch(task);
        }
    }
}

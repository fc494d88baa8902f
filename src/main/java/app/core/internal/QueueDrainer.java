/*
 * A Runnable that passes every queued TimingRecorder in the QueuedSender to its delegate, one at a
 * time, until the queue is empty.
 */
package app.core.internal;

public final class QueueDrainer implements Runnable {
    public final QueuedSender queue;

    public QueueDrainer(QueuedSender queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        final QueuedSender queue = this.queue;
        // Items queued while draining are also delivered, because the loop rechecks isEmpty on
        // each pass.
        while (!queue.queue.isEmpty()) {
            queue.delegate.onResult((TimingRecorder) queue.queue.remove());
        }
    }
}

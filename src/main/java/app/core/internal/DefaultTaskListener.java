package app.core.internal;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the view-tracking report tasks one after another on a single background thread. */
public final class DefaultTaskListener {
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public final ArrayDeque<ResultTask> pending = new ArrayDeque<>();
    public ResultTask task;

    /** Queues the task; it starts once the ones before it are done. */
    public void enqueue(ResultTask next) {
        next.listener = this;
        pending.add(next);
        if (task == null) {
            sendNext();
        }
    }

    /** Starts the next queued task, if there is one. */
    public void sendNext() {
        task = pending.poll();
        if (task != null) {
            task.executeOnExecutor(executor);
        }
    }
}

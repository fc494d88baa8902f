/*
 * Bounded buffer in front of a delegate callback for timing records. Records are queued until the
 * queue holds maxSize entries. After that, one overflow record is queued in place of the rejected
 * one, carrying a single property copied from it when present. While the sending flag is set,
 * later records past the limit are dropped. The constructor reads the size limit, drain interval
 * and scheduling mode from flags and schedules a QueueDrainer on the given executor. describe goes
 * straight to the delegate.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedSender implements ResultCallback10 {
    public final ResultCallback10 delegate;
    /**
     * Read once at construction, so later flag changes do not move the limit.
     */
    public final int maxSize;
    public final Queue queue;
    public final AtomicBoolean sending;

    public QueuedSender(ResultCallback10 delegate, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = delegate;
        this.queue = new LinkedBlockingQueue();
        this.maxSize = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.QUEUE_MAX_SIZE)).intValue();
        this.sending = new AtomicBoolean(false);
        // The interval serves as both the initial delay and the period; for example 1000 gives a
        // first drain after one second and then one every second.
        int intervalMs = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.QUEUE_DRAIN_INTERVAL_MS)).intValue();
        boolean fixedDelay = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.QUEUE_FIXED_DELAY)).booleanValue();
        QueueDrainer drainer = new QueueDrainer(this);
        // With a fixed delay, the interval runs from the end of one drain to the start of the
        // next. With a fixed rate, it runs between start times, so slow drains can run back to
        // back.
        if (fixedDelay) {
            scheduledExecutorService.scheduleWithFixedDelay(drainer, (long) intervalMs, (long) intervalMs, TimeUnit.MILLISECONDS);
        } else {
            scheduledExecutorService.scheduleAtFixedRate(drainer, (long) intervalMs, (long) intervalMs, TimeUnit.MILLISECONDS);
        }
    }

    // Queues the record; once the queue is full a single overflow record is queued instead
    @Override
    public final void onResult(TimingRecorder recorder) {
        if (this.queue.size() < this.maxSize) {
            this.queue.offer(recorder);
        } else if (!this.sending.getAndSet(true)) {
            Queue pending = this.queue;
            TimingRecorder overflowRecord = TimingRecorder.withSource(StringDecryptor.decrypt(""));
            HashMap timings = (HashMap) recorder.buildTimings();
            if (timings.containsKey(StringDecryptor.decrypt(""))) {
                String value = (String) timings.get(StringDecryptor.decrypt(""));
                overflowRecord.properties.put(StringDecryptor.decrypt(""), value);
            }
            // The queue is unbounded, so this offer succeeds even at the limit, and the queue can
            // hold maxSize + 1 entries.
            pending.offer(overflowRecord);
        }
    }

    @Override
    public final String describe(TimingRecorder recorder) {
        return this.delegate.describe(recorder);
    }
}

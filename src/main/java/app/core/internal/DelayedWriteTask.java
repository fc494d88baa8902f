/*
 * When run, asks the owning request's worker to schedule the stored tag with the stored delay,
 * then logs the request through that worker.
 */
package app.core.internal;

public final class DelayedWriteTask implements Runnable {
    public final String tag;
    public final long delayMillis;
    public final Request owner;

    public DelayedWriteTask(Request request, String tag, long delay) {
        this.tag = tag;
        this.delayMillis = delay;
        this.owner = request;
    }

    @Override
    public final void run() {
        Request request = this.owner;
        WriteWorker worker = request.worker;
        String tag = this.tag;
        long delay = this.delayMillis;
        worker.schedule(tag, delay);
        // The log text is built after schedule returns, so it shows the request as that call left
        // it.
        Request current = this.owner;
        current.worker.log(current.toString());
    }
}

/*
 * When run, asks its AdRequestHandler to retry with the stored index lowered by one and the same
 * count.
 */
package app.core.internal;

public final class DelayedCallback implements Runnable {
    public final AdRequestHandler owner;
    public final int index;
    public final int count;

    @Override
    public final void run() {
        // Example: index 3 and count 5 call scheduleRetry(2, 5), and running the same instance
        // again repeats that exact call.
        owner.scheduleRetry(index - 1, count);
    }

    public DelayedCallback(AdRequestHandler future, int callback, int param) {
        owner = future;
        index = callback;
        count = param;
    }
}

/*
 * A Runnable that calls checkVisibility with the argument 3 on the ViewVisibilityTracker it was
 * given at construction.
 */
package app.core.internal;

public final class DelayedRetryTask implements Runnable {
    public final ViewVisibilityTracker worker;

    public DelayedRetryTask(ViewVisibilityTracker viewVisibilityTracker) {
        this.worker = viewVisibilityTracker;
    }

    @Override
    public final void run() {
        this.worker.checkVisibility(3);
    }
}

/*
 * Carries one message and, when run, passes it to the owning logger's sink on whichever thread
 * runs it.
 */
package app.core.internal;

public final class DispatchRunnable2 implements Runnable {
    public final AnalyticsLogger owner;
    public final String message;

    public DispatchRunnable2(AnalyticsLogger ea, String str) {
        this.owner = ea;
        this.message = str;
    }

    @Override
    public final void run() {
        this.owner.sink.dispatch(this.message);
    }
}

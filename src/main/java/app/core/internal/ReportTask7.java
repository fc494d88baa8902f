/*
 * When run, passes the loader's listener, through onReady, the value returned by
 * Preconditions.createError(6, null, null).
 */
package app.core.internal;

public final class ReportTask7 implements Runnable {
    public final AdLoader owner;

    public ReportTask7(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLoader loader = this.owner;
        loader.listener.onReady(Preconditions.createError(6, null, null));
    }
}

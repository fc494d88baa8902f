/*
 * When run, wraps the owner's sessionTracker in a ClearStateTask and enqueues it on that tracker's
 * owner; a null sessionTracker throws NullPointerException.
 */
package app.core.internal;

import java.util.Objects;

public final class ReportTask2 implements Runnable {

    public final ViewTracker owner;

    @Override
    public final void run() {
        JsonPayload sender = owner.sessionTracker;
        Objects.requireNonNull(sender);
        ClearStateTask task = new ClearStateTask(sender);
        sender.owner.enqueue(task);
    }

    public ReportTask2(ViewTracker owner) {
        super();
        this.owner = owner;
    }
}

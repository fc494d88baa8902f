/*
 * Starts the owner's ScheduledTicker when a result arrives successfully.
 */
package app.core.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultCallback14 implements ResultCallback9 {
    public final ServiceOwner owner;

    public ResultCallback14(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        // The ticker starts whether the result is true, false or null. A non-Boolean value throws
        // a ClassCastException first, and the ticker does not start.
        Boolean bool = (Boolean) obj;
        ScheduledTicker scheduledTicker = this.owner.worker;
        scheduledTicker.start();
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

/*
 * On cancel, this future first releases its session holder and then cancels the underlying future,
 * returning that future's own cancel result.
 */
package app.core.internal;

public final class CancelForwardingFuture extends ListenableValueFuture {
    public final SessionHolder2 holder;

    public CancelForwardingFuture(SessionHolder2 sessionHolder2) {
        this.holder = sessionHolder2;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        SessionHolder2.release(this.holder);
        return this.future.cancel(mayInterruptIfRunning);
    }
}

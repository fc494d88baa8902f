/*
 * Failure mapper: it takes the incoming exception, sets the pending request's cancelled flag while
 * holding the request's monitor, and throws the same exception unchanged. The throw releases the
 * monitor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ThrowingMapper implements ResultMapper3 {
    public final PendingRequest state;
    public final Wrapper target;

    public ThrowingMapper(PendingRequest request, Wrapper wrapper) {
        this.state = request;
        this.target = wrapper;
    }

    // Marks the request as cancelled and rethrows the incoming exception
    @Override
    public final ListenableFuture map(Object obj) {
        Exception exception = (Exception) obj;
        synchronized (this.state) {
            this.state.cancelled = true;
            throw rethrow(exception);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions escape without a
     * throws clause. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.core.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that wraps a {@link Future} and delivers its result (or exception) to a
 * {@link ResultCallback} by invoking {@link ResultCallback#onSuccess(Object)} or
 * {@link ResultCallback#onFailure(Throwable)}.
 *
 * <p>If the future implements {@link FailureCause} and reports a non-null cause,
 * that cause is passed to {@link ResultCallback#onFailure} directly.
 * Otherwise {@link FutureResults#getDone} is called to extract the result, and an
 * {@link ExecutionException} is unwrapped before delegation.</p>
 */
public final class FutureCallbackRunner implements Runnable {
    public final Future future;
    public final ResultCallback callback;

    @Override
    public final void run() {
        Future future2 = this.future;
        if (future2 instanceof FailureCause) {
            Throwable cause = ((FailureCause) future2).getCause();
            if (cause != null) {
                this.callback.onFailure(cause);
                return;
            }
        }
        Object result;
        try {
            result = Futures.getDone(future2);
        } catch (ExecutionException cause2) {
            this.callback.onFailure(cause2.getCause());
            return;
        } catch (Throwable t) {
            this.callback.onFailure(t);
            return;
        }
        this.callback.onSuccess(result);
    }

    @Override
    public final String toString() {
        LinkedChain toStringHelper = new LinkedChain(FutureCallbackRunner.class.getSimpleName());
        ResultCallback callback2 = this.callback;
        Node node = new Node();
        Node lastAdded = toStringHelper.tail;
        lastAdded.next = node;
        toStringHelper.tail = node;
        node.value = callback2;
        return toStringHelper.toString();
    }

    public FutureCallbackRunner(Future future2, ResultCallback callback2) {
        this.future = future2;
        this.callback = callback2;
    }
}

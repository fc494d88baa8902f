/*
 * Deprecated wrapper around a ListenableValueFuture. The constructor attaches a
 * CounterStatusListener to the future, addCallback attaches further success/failure pairs, and
 * fail completes the future with an exception so those listeners run. callCount starts at zero,
 * and getCallCount reads it.
 */
package app.core.internal;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class PendingOperationCounter {
    public final ListenableValueFuture resultFuture = new ListenableValueFuture();
    public final AtomicInteger callCount = new AtomicInteger(0);

    public PendingOperationCounter() {
        CounterStatusListener callback = new CounterStatusListener(this);
        resultFuture.addListener(new FutureCallbackRunner(resultFuture, callback), AppExecutors.directExecutor);
    }

    @Deprecated
    public final void fail() {
        Exception exception = new Exception();
        // The boolean returned by setException is handed to checkState rather than ignored.
        ListenableValueFuture.checkState(resultFuture.future.setException(exception));
    }

    @Deprecated
    public final void addCallback(Callback4 successCallback, Callback3 failureCallback) {
        CallbackPair callback = new CallbackPair(successCallback, failureCallback);
        AppContextHolder directExecutor = AppExecutors.directExecutor;
        resultFuture.future.addListener(new FutureCallbackRunner(resultFuture, callback), directExecutor);
    }

    @Deprecated
    public final int getCallCount() {
        return callCount.get();
    }
}

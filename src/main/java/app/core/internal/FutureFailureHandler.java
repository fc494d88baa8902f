package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFailureHandler implements ResultCallback9 {
    public final BatchScheduler future;
    public final ResponseBuilder2 pending;

    @Override // app.core.internal.ResultCallback9
    public final void onSuccess(Object obj) {
    }

    @Override // app.core.internal.ResultCallback9
    public final void onFailure(Throwable th) {
        ResponseBuilder2 responseBuilder2 = this.pending;
        responseBuilder2.setError(th);
        responseBuilder2.setCacheable(false);
        this.future.add(responseBuilder2);
    }

    /**
     * Puts the report of the future's failure into the batch once the future completes (FutureCollector). Both callers
     * pass reportSuccess = false, the only form this handler has (a success reports nothing).
     */
    public static void scheduleCheck(ListenableFuture future, BatchScheduler batchScheduler, ResponseBuilder2 report,
            boolean reportSuccess) {
        future.addListener(new FutureCallbackRunner(future, new FutureFailureHandler(batchScheduler, report)),
                AppExecutors.directExecutor);
    }

    public FutureFailureHandler(BatchScheduler batchScheduler, ResponseBuilder2 responseBuilder2) {
        this.future = batchScheduler;
        this.pending = responseBuilder2;
    }
}

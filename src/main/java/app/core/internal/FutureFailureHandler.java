package app.core.internal;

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

    public FutureFailureHandler(BatchScheduler batchScheduler, ResponseBuilder2 responseBuilder2) {
        this.future = batchScheduler;
        this.pending = responseBuilder2;
    }
}

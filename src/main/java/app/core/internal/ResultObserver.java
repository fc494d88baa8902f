package app.core.internal;

public final class ResultObserver implements FutureResultCallback {
    public final BatchScheduler resultTarget;
    public final ResponseEntry call;
    public final boolean finishAfter;

    public ResultObserver(
            BatchScheduler batchScheduler, ResponseEntry call, boolean finishAfter) {
        this.resultTarget = batchScheduler;
        this.call = call;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void onFailure(Throwable e) {
        ResponseEntry call = this.call;
        if (call.isEmpty()) {
            BatchScheduler resultTarget = this.resultTarget;
            call.setError(e);
            call.setCacheable(false);
            resultTarget.add(call);
            if (this.finishAfter) {
                this.resultTarget.flush();
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ResponseEntry call = this.call;
        call.setCacheable(true);
        this.resultTarget.add(call);
        if (this.finishAfter) {
            this.resultTarget.flush();
        }
    }
}

/*
 * Records the outcome of one call into a BatchScheduler. On success the call is marked cacheable
 * and added. On failure it is added only when call.isEmpty() is true, with the error set and
 * caching off. When finishAfter is set, the scheduler is flushed after each add.
 */
package app.core.internal;

public final class ResultObserver implements ResultCallback9 {
    public final BatchScheduler resultTarget;
    public final ResponseBuilder2 call;
    public final boolean finishAfter;

    public ResultObserver(
            BatchScheduler batchScheduler, ResponseBuilder2 call, boolean finishAfter) {
        this.resultTarget = batchScheduler;
        this.call = call;
        this.finishAfter = finishAfter;
    }

    @Override
    public final void onFailure(Throwable e) {
        ResponseBuilder2 call = this.call;
        // A failure on a call that is not empty adds nothing, and flush is skipped even when
        // finishAfter is set.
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
        ResponseBuilder2 call = this.call;
        // Cacheable is set before adding, so the scheduler never receives a successful call
        // without the flag.
        call.setCacheable(true);
        this.resultTarget.add(call);
        if (this.finishAfter) {
            this.resultTarget.flush();
        }
    }
}

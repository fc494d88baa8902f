/*
 * Hands the stored request to onFrame on each result, which must be a ResultListener3 or the cast
 * fails.
 */
package app.core.internal;

public final class CallbackDispatcher implements ResultCallback2 {
    public final Request2 target;

    public CallbackDispatcher(Request2 request) {
        this.target = request;
    }

    @Override
    public final void onResult(Object result) {
        ((ResultListener3) result).onFrame(target);
    }
}

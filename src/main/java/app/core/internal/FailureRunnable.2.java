/*
 * Runnable that, each time it runs, reports a failure to its callback as a new ErrorCodeException
 * built with code 3.
 */
package app.core.internal;

public final class FailureRunnable implements Runnable {
    public final ResultCallback9 callback;

    public FailureRunnable(ResultCallback9 callback2) {
        this.callback = callback2;
    }

    @Override
    public final void run() {
        ErrorCodeException exception = new ErrorCodeException(3);
        this.callback.onFailure(exception);
    }
}

/*
 * Runnable base that runs the subclass's performWork and hands any Exception it throws to an
 * optional TaskCompletionSource.
 */
package app.core.internal;

import tasks.core.TaskCompletionSource;

import androidx.annotation.Nullable;

public abstract class ErrorReportingRunnable implements Runnable {
    @Nullable
    public final TaskCompletionSource errorListener;

    public ErrorReportingRunnable() {
        this.errorListener = null;
    }

    public ErrorReportingRunnable(@Nullable TaskCompletionSource errorListener2) {
        this.errorListener = errorListener2;
    }

    public abstract void performWork();

    @Override
    public final void run() {
        // Only Exception is caught, so an Error still propagates. When no listener was given, a
        // caught exception is dropped silently.
        try {
            performWork();
        } catch (Exception e) {
            if (this.errorListener != null) {
                this.errorListener.trySetException(e);
            }
        }
    }
}

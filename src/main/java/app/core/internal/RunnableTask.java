/*
 * Future that runs a wrapped Runnable and records any Throwable it throws as the future's
 * exception before rethrowing it.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class RunnableTask extends AbstractValueFuture implements Runnable {
    public final Runnable delegate;

    @Override
    public final String describeState() {
        String runnable = this.delegate.toString();
        StringBuilder builder = new StringBuilder();
        return UiHelper.appendSandwich("", builder, runnable, "");
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            // Recording the failure first lets anyone waiting on the future see it, while
            // rethrowing still lets the thread or executor running this task observe the error.
            setException(th);
            throw th;
        }
    }

    public RunnableTask(Runnable runnable) {
        // A null runnable is rejected at construction, so run can never fail because the delegate
        // is missing.
        Objects.requireNonNull(runnable);
        this.delegate = runnable;
    }
}

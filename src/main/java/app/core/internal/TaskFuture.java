/*
 * Runs either a Loader or a Callable as a RunnableFuture by wrapping it in a RunningTask delegate.
 * run executes the delegate once. Both run and onDone then clear the field, so later calls do
 * nothing.
 */
package app.core.internal;

import app.common.text.format.TextUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture extends DefaultSession implements RunnableFuture {
    /**
     * Volatile so a clear from onDone on one thread is seen by run on another. Each method copies
     * it to a local first, so it cannot become null between the check and the call.
     */
    public volatile RunningTask delegate;

    public TaskFuture(Loader loader) {
        this.delegate = new AsyncCallableTask(this, loader);
    }

    public TaskFuture(Callable callable) {
        this.delegate = new CallableTask(this, callable);
    }

    @Override
    public final String describe() {
        RunningTask delegate = this.delegate;
        // While a task is pending the description comes from the delegate's toString; after it is
        // cleared the inherited description is used.
        return delegate != null ? TextUtil.concat("", new StringBuilder(), delegate.toString(), "") : super.describe();
    }

    @Override
    public final void onDone() {
        // The delegate is interrupted only when the completion came from an interrupting cancel;
        // it is cleared in every case.
        if (wasInterrupted()) {
            RunningTask delegate = this.delegate;
            if (delegate != null) {
                delegate.interrupt();
            }
        }
        this.delegate = null;
    }

    @Override
    public final void run() {
        RunningTask delegate = this.delegate;
        if (delegate != null) {
            delegate.run();
        }
        this.delegate = null;
    }
}

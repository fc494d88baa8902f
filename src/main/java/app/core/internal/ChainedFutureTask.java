/*
 * Completes a task from a source future: run reads the future's value through Futures.getDone,
 * passes it with the held input to the subclass's compute, and gives the output to onResult.
 * Failures of the future or of compute are stored with setException, and a cancelled future is
 * handed on through setFuture. The future field is cleared before reading and input after compute,
 * so a second run returns at once. releaseResources propagates cancellation to any held future and
 * drops both references.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import com.google.common.util.concurrent.ListenableFuture;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class ChainedFutureTask extends DefaultSession implements Runnable {
    public static final int DEFAULT_VALUE;
    public ListenableFuture future;
    public Object input;

    public abstract Object compute(Object input, Object value)
            throws
            IntegrityException,
            ConfigException,
            WrappedException2,
            ErrorCodeException2,
            RemoteException,
            IOException,
            JSONException;

    public abstract void onResult(Object result);

    public ChainedFutureTask(ListenableFuture future, Object input) {
        Objects.requireNonNull(future);
        this.future = future;
        this.input = input;
    }

    // Applies compute() to the input and the result of the completed future
    @Override
    public final void run() {
        ListenableFuture future = this.future;
        Object input = this.input;
        // The non-short-circuit | checks all three; a null field means an earlier run or
        // releaseResources already took it.
        if (isCancelled() | future == null | input == null) {
            return;
        }
        // Cleared before the value is read so releaseResources and describe no longer act on a
        // future already consumed.
        this.future = null;
        if (future.isCancelled()) {
            setFuture(future);
            return;
        }
        Object result;
        try {
            result = Futures.getDone(future);
        } catch (CancellationException e) {
            // Passing false cancels this task without asking to interrupt a running thread.
            cancel(false);
            return;
        } catch (ExecutionException e2) {
            // The wrapped cause is stored, not the ExecutionException itself.
            setException(e2.getCause());
            return;
        } catch (Exception e3) {
            setException(e3);
            return;
        } catch (Error e4) {
            setException(e4);
            return;
        }
        Object output;
        try {
            output = compute(input, result);
        } catch (Throwable e5) {
            try {
                // The throwable goes through rethrowIfFatal before being stored; the finally
                // clears input even if that call throws.
                Preconditions.rethrowIfFatal(e5);
                setException(e5);
            } finally {
                this.input = null;
            }
            return;
        }
        // Input is dropped before onResult, so an exception from onResult still leaves the task
        // unable to run again.
        this.input = null;
        onResult(output);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final String describe() {
        String str;
        ListenableFuture future = this.future;
        Object input = this.input;
        // With input present, the result is future text plus input text and the super description
        // is ignored; with input null it is future text plus super description, or null when that
        // description is null even if a future is held.
        String superDescription = super.describe();
        if (future != null) {
            String valueOf = future.toString();
            str = UiHelper.appendAndBuild("", new StringBuilder(), valueOf, "");
        } else {
            str = "";
        }
        if (input != null) {
            String valueOf2 = input.toString();
            return UiHelper.appendAndBuild("", UiHelper.newBuilderFrom(str), valueOf2, "");
        } else if (superDescription != null) {
            return str.concat(superDescription);
        } else {
            return null;
        }
    }

    @Override
    public final void releaseResources() {
        // Runs before the fields are nulled so the source future is still reachable.
        propagateCancellation(future);
        future = null;
        input = null;
    }
}

/*
 * Concrete Task whose state (completed, result, exception, cancelled) is guarded by lock and whose
 * listeners wait in a ListenerQueue. Each registration method wraps its listener or continuation
 * in a dispatcher, enqueues it, then calls notifyListeners, which drains at once if the task has
 * already finished. The setters mark completion under lock and drain after releasing it, so a
 * listener fires whether it was added before or after completion. setResult and setException throw
 * on a second completion, while trySetCancelled returns false instead.
 */
package tasks.core;

import support.util.ParcelUtils;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes,unchecked")
public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue<TResult> listeners= new ListenerQueue<>();

    /**
     * Volatile so isCanceled can read it without lock; trySetCancelled writes it together with
     * completed under lock.
     */
    public volatile boolean cancelled;
    @SuppressWarnings({"GuardedBy", "UnsynchronizedOverridesSynchronized"})
    public boolean completed;
    @SuppressWarnings({"GuardedBy", "UnsynchronizedOverridesSynchronized"})
    @Nullable
    public TResult result;
    @SuppressWarnings({"GuardedBy", "UnsynchronizedOverridesSynchronized"})
    public Exception exception;


    /**
     * Throws when completed is already true, so setResult and setException can complete the task
     * only once. The message reflects the earlier outcome: an existing exception becomes the
     * cause, a success appends String.valueOf(result), and otherwise cancelled or not picks the
     * text.
     */
    public final void throwIfNotComplete() {
        if (completed) {
            IllegalStateException failure;
            if (isComplete()) {
                Exception cause = getException();
                String failureType;
                if (cause != null) {
                    failureType = StringDecryptor.decrypt("");
                } else if (isSuccessful()) {
                    String resultString = String.valueOf(getResult());
                    failureType = StringDecryptor.decrypt("").concat(resultString);
                } else {
                    failureType = StringDecryptor.decrypt(isCanceled() ? "" : "");
                }
                String prefix = StringDecryptor.decrypt("");
                // An empty failureType leaves a copy of the prefix alone as the message.
                String message = failureType.length() != 0 ? prefix.concat(failureType) : new String(prefix);
                failure = new TaskExecutionException(message, cause);
            } else {
                failure = new IllegalStateException(StringDecryptor.decrypt(""));
            }
            throw failure;
        }
    }

    @Override
    public boolean isCanceled() {
        return cancelled;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull final OnCompleteListener<TResult> listener) {
        // Enqueue first, then notifyListeners drains only if the task is already complete; a
        // pending task dispatches later from its setter.
        listeners.add(new CompleteDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull ContinuationHolder listener) {
        listeners.add(new CancelDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        listeners.add(new FailureDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        listeners.add(new SuccessDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor,
                                                                        @NonNull Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        // The caller gets the new task, which ContinuationDispatcher completes after this one
        // finishes, running the continuation on the given executor.
        listeners.add(new ContinuationDispatcher<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // continueWithTask takes no Executor and runs the continuation on Executors.uiExecutor.
        Executor executor = Executors.uiExecutor;
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        listeners.add(new ContinuationHolder<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Nullable
    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Reading before completion fails this check; cancellation is reported before any
            // exception, and a stored exception is rethrown wrapped in TaskRuntimeException, which
            // ContinuationRunnable unwraps again.
            ParcelUtils.checkState(completed, StringDecryptor.decrypt(""));

            if (cancelled) {
                throw new CancellationException(StringDecryptor.decrypt(""));
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Cancelled or failed tasks count as complete but not successful; after
            // trySetCancelled, completed and cancelled are both true, so this returns false.
            return completed && !cancelled && exception == null;
        }
    }

    public void setException(@NonNull Exception exception) {
        // The null check happens before lock is taken.
        ParcelUtils.checkNotNull(exception, StringDecryptor.decrypt(""));

        synchronized (lock) {
            throwIfNotComplete();
            completed = true;
            this.exception = exception;
        }
        // Listeners run after lock is released, so other threads can read the state meanwhile;
        // with a DirectExecutor the callbacks run before this method returns.
        listeners.drain(this);
    }

    /**
     * Reports a second completion by returning false rather than throwing; result and exception
     * stay unset.
     */
    public boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
        }
        listeners.drain(this);
        return true;
    }

    public void setResult(@Nullable TResult result) {
        synchronized (lock) {
            throwIfNotComplete();
            completed = true;
            // A null result is allowed and still counts as success.
            this.result = result;
        }
        listeners.drain(this);
    }

    /**
     * Does nothing while the task is pending, since the setters drain on completion. If another
     * thread is already draining, drain returns at once and that thread's loop polls the newly
     * added listener.
     */
    public void notifyListeners() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        /* Listeners registered after completion are dispatched here */
        listeners.drain(this);
    }
}

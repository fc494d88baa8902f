package app.core.internal;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

/**
 * The base of the SDK's own futures: Guava's AbstractFuture, with the names the subclasses here use for its
 * completion calls, its "done" hook and its description.
 */
public abstract class FutureState<V> extends AbstractFuture<V> {
    /** Whether each cancellation gets its own cause instead of CachedBoolean's shared TRUE/FALSE (off). */
    public static final boolean disableCachedInstances = false;

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    public boolean complete(V value) {
        return set(value);
    }

    public boolean setResult(V value) {
        return set(value);
    }

    public boolean onValue(V value) {
        return set(value);
    }

    public boolean setValue(V value) {
        return set(value);
    }

    public boolean exec(V value) {
        return set(value);
    }

    public boolean resolve(V value) {
        return set(value);
    }

    public boolean setFailure(Throwable failure) {
        return setException(failure);
    }

    public boolean onError(Throwable failure) {
        return setException(failure);
    }

    public boolean fail(Throwable failure) {
        return setException(failure);
    }

    public boolean enqueue(Throwable failure) {
        return setException(failure);
    }

    /** An executor refused to run this future's task. */
    public void handle(Throwable failure) {
        setException(failure);
    }

    public boolean fallback(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }

    /** Cancels the related future too when this one was cancelled. */
    public final void propagateCancellation(Future<?> related) {
        if (related != null && isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }

    public final void cancelTask(Future<?> related) {
        propagateCancellation(related);
    }

    public final void cancelTarget(Future<?> related) {
        propagateCancellation(related);
    }

    /** Runs once the future is done; subclasses let go of their inputs here under one of these names. */
    @Override
    protected void afterDone() {
        releaseResources();
        clear();
        cancel();
        onDone();
    }

    public void releaseResources() {
    }

    @Override
    protected void interruptTask() {
        cancelTask();
    }

    /** The future was cancelled with interruption: stop the task that computes it. */
    public void cancelTask() {
    }

    public void clear() {
    }

    public void cancel() {
    }

    public void onDone() {
    }

    @Override
    protected String pendingToString() {
        return describe();
    }

    /** What the pending future waits for (shown by toString), under the names the subclasses override. */
    public String describe() {
        return pendingMessage();
    }

    public String pendingMessage() {
        return describeState();
    }

    public String describeState() {
        return describePending();
    }

    public String describePending() {
        return super.pendingToString();
    }

    /** The failure this future completed with, if it failed. */
    public final Throwable getThrowable() {
        return tryInternalFastPathGetFailure();
    }

    /** Completes this future with the failure; false when it was done already. */
    public final boolean isTerminal(Throwable failure) {
        return setException(failure);
    }
}

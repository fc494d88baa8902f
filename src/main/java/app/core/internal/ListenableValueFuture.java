/*
 * ListenableFuture that passes each standard method on to an internal ForwardingHandler and adds
 * setResult to complete it. When a value cannot be set, the SDK's exception logger records it but
 * nothing is thrown.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableValueFuture implements ListenableFuture {
    public final ForwardingHandler future;

    public ListenableValueFuture() {
        this.future = new ForwardingHandler();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    /**
     * When onValue returns false, checkState logs an IllegalStateException and this method still
     * returns false, so callers must check the return value themselves.
     */
    public final boolean setResult(@Nullable Object value) {
        boolean set = this.future.onValue(value);
        checkState(set);
        return set;
    }

    /**
     * Returns its argument unchanged so it can sit inside a condition; only the false case has a
     * side effect, the logged exception.
     */
    public static final boolean checkState(boolean condition) {
        if (!condition) {
            AppContainer.INSTANCE.sdkInitializer.logException(new IllegalStateException(StringDecryptor.decrypt("")), StringDecryptor.decrypt(""));
        }

        return condition;
    }
}

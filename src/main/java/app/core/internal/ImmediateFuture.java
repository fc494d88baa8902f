/*
 * ListenableFuture that is already complete with a fixed value, which may be null. get returns the
 * value without blocking, cancel always reports failure, and listeners run at once on the given
 * executor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class ImmediateFuture<V> implements ListenableFuture<V> {
    public static final LoggerWrapper LOGGER = new LoggerWrapper(ImmediateFuture.class);
    /**
     * Shared completed future that holds null.
     */
    public static final ListenableFuture<Object> NULL = new ImmediateFuture<>(null);
    public final V value;

    public ImmediateFuture(V value) {
        this.value = value;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final V get() {
        return this.value;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // Both arguments must be non-null. The listener is executed right away because the value
        // is already available.
        Preconditions.checkNotNull(listener, StringDecryptor.decrypt(""));
        Preconditions.checkNotNull(executor, StringDecryptor.decrypt(""));
        // An exception thrown by the executor, such as a rejection, is logged at SEVERE with the
        // string forms of both objects and is not rethrown, so the caller never sees it.
        try {
            executor.execute(listener);
        } catch (Exception e) {
            LoggerWrapper futureLogger = LOGGER;
            Level level = Level.SEVERE;
            String listenerText = String.valueOf(listener);
            String executorText = String.valueOf(executor);
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(listenerText);
            sb.append("");
            sb.append(executorText);
            futureLogger.getLogger().logp(level, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), sb.toString(), e);
        }
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit) {
        // The timeout is ignored; only the unit is null-checked.
        Objects.requireNonNull(timeUnit);
        return this.value;
    }

    @Override
    public final String toString() {
        // Appends the value's string form to the default Object description.
        Object obj = this.value;
        String superText = super.toString();
        String valueText = String.valueOf(obj);
        StringBuilder sb = new StringBuilder();
        sb.append(superText);
        sb.append("");
        sb.append(valueText);
        sb.append("");
        return sb.toString();
    }
}

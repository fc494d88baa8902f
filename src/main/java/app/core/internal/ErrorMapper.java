/*
 * Transformer that reports an incoming exception through ErrorReporter4, using the owning task's
 * client context and config, and then yields null as its result.
 */
package app.core.internal;

import java.util.Objects;

import app.listeners.StringDecryptor;

public final class ErrorMapper implements Transformer {
    public final TimeoutTask owner;

    public ErrorMapper(TimeoutTask timeoutTask) {
        this.owner = timeoutTask;
    }

    @Override // app.core.internal.Transformer
    public final Object apply(Object obj) {
        TimeoutTask task = this.owner;
        Exception exc = (Exception) obj;
        // A null owner fails here with NullPointerException before anything is reported.
        Objects.requireNonNull(task);
        String message = StringDecryptor.decrypt("");
        SdkInitializer initializer = task.client;
        ErrorReporter4.forContext(initializer.appContext, initializer.config).report(exc, message);
        return null;
    }
}

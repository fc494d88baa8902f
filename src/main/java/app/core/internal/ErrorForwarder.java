/*
 * Logs an exception together with its throwable. Then, if the HandlerHost's TaskHolder has a
 * Handler, it posts an ExceptionReporter for that TaskHolder and exception to that handler.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Handler;

public final class ErrorForwarder {
    public final HandlerHost handlerHost;

    public ErrorForwarder(HandlerHost handlerHost) {
        this.handlerHost = handlerHost;
    }

    public final void reportError(Exception exc) {
        String tag = StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("");
        LogUtil.errorWithThrowable(tag, message, exc);
        TaskHolder taskHolder = this.handlerHost.taskHolder;
        Handler handler = taskHolder.handler;
        // With no handler, the exception is only logged.
        if (handler != null) {
            handler.post(new ExceptionReporter(taskHolder, exc));
        }
    }
}

/*
 * Uncaught-exception handler that first passes the crash to an error reporter. It then forwards
 * the same thread and throwable to the previous handler, if one was given.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class CrashReportHandler2 implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter4 reporter;

    public CrashReportHandler2(ErrorReporter4 errorReporter, Thread.UncaughtExceptionHandler thread) {
        this.defaultHandler = thread;
        this.reporter = errorReporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            this.reporter.report(thread, th);
        } catch (Throwable error) {
            try {
                Logger3.error(StringDecryptor.decrypt(""));
            } catch (Throwable th2) {
                Thread.UncaughtExceptionHandler handler = this.defaultHandler;
                if (handler != null) {
                    handler.uncaughtException(thread, th);
                }
                throw th2;
            }
        }
        // Reached after a successful report or a logged reporter failure; a null handler means
        // there is nothing to chain to.
        Thread.UncaughtExceptionHandler handler2 = this.defaultHandler;
        if (handler2 != null) {
            handler2.uncaughtException(thread, th);
        }
    }
}

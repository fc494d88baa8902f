/*
 * Uncaught-exception handler that gives each crash to an ErrorReporter4 first, then to the handler
 * it wraps, if there is one. A failure inside the reporter is logged and swallowed, so delegation
 * still happens. If the logging fails as well, the wrapped handler runs before that logging error
 * is rethrown.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

/**
 * An {@link Thread.UncaughtExceptionHandler} that reports uncaught exceptions. It will attempt to run a
 * previous {@link Thread.UncaughtExceptionHandler} when finished.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter4 reporter;

    public CrashReportHandler(ErrorReporter4 reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            reporter.report(thread, throwable);
        } catch (Throwable t) {
            try {
                Logger3.error(StringDecryptor.decrypt(""));
            } catch (Throwable logError) {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
                // Rethrowing here skips the final delegation below, so the wrapped handler runs
                // only once.
                throw logError;
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}

/*
 * Contract for logging a throwable with a string, plus a variant taking a float.
 */
package app.core.internal;

public interface ErrorReporter5 {
    void logError(Throwable tr, String loggingArg);

    void logErrorSampled(Throwable tr, String loggingArg, float f);
}

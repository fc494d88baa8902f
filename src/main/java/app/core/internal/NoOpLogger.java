/*
 * Implements ErrorReporter5 by discarding every error, whether sampled or not.
 */
package app.core.internal;

public final class NoOpLogger implements ErrorReporter5 {
    @Override
    public final void logError(Throwable t, String message) {
    }

    @Override
    public final void logErrorSampled(Throwable t, String message, float sampleRate) {
    }
}

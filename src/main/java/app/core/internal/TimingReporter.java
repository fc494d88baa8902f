/*
 * Converts a start timestamp into elapsed milliseconds against the system clock and forwards it,
 * with the code, to an EventLogger3.
 */
package app.core.internal;

public final class TimingReporter implements TimingSink {
    public final EventLogger3 delegate;

    public TimingReporter(final EventLogger3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTiming(int code, long startMillis) {
        // A start of 1000 with a clock of 1250 gives 250, and a start in the future gives a
        // negative value.
        long elapsed = System.currentTimeMillis() - startMillis;
        this.delegate.logCode(code, elapsed);
    }

    @Override
    public void onEvent(int code, long startMillis, String message) {
        long elapsed = System.currentTimeMillis() - startMillis;
        this.delegate.logEvent(code, elapsed, null, null, null, message);
    }
}

/*
 * Holds back repeated failures: the first exception opens a 100 ms window on the elapsed-realtime
 * clock, and that first exception is thrown only when a later failure arrives after the window has
 * closed.
 */
package app.core.internal;

import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class FailureWindow {
    @Nullable
    public Exception firstFailure;
    public long retryDeadline;

    public FailureWindow() {
    }

    // Collects failures for 100 ms after the first one, then throws the first with the others suppressed.
    public final void recordFailure(Exception exc) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.firstFailure == null) {
                this.firstFailure = exc;
                // Example: a first failure at 1000 ms sets the deadline to 1100; a failure at 1050
                // returns quietly and is not kept, and one at 1120 is added as suppressed before
                // the first is thrown.
                this.retryDeadline = 100 + elapsedRealtime;
            }
            if (elapsedRealtime >= this.retryDeadline) {
                Exception exc2 = this.firstFailure;
                // This skips the case where the same exception is passed again, because
                // addSuppressed throws IllegalArgumentException on self-suppression.
                if (exc2 != exc) {
                    exc2.addSuppressed(exc);
                }
                Exception exc3 = this.firstFailure;
                // Clearing the field before the throw lets the next failure open a fresh window.
                this.firstFailure = null;
                throw exc3;
            }
        } catch (Throwable thrown) {
            // Any caught Throwable, checked or not, is rethrown unchanged even though
            // recordFailure declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

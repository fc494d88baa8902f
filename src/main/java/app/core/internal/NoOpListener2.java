/*
 * Implements ResultListener5 so that only onLoaded does any work. When the SettingsPayload's
 * required flag is set, onLoaded increments failureCount on the TimingTracker2's current Throttler
 * snapshot. Every other callback has an empty body.
 */
package app.core.internal;

public final class NoOpListener2 implements ResultListener5 {
    public final TimingTracker2 sessionManager;
    public final SettingsPayload config;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onLoaded() {
        boolean l = config.required;
        // With required false, no lock is taken and the count stays unchanged.
        if (l == false) {
            return;
        }
        TimingTracker2 sessionManager = this.sessionManager;
        final Object lock = sessionManager.lock;
        // The tracker lock is held while snapshot is read, then the Throttler's lock guards the
        // increment. Code taking both locks should use this same order: tracker first, then
        // throttler.
        synchronized (lock) {
            Throttler snap = sessionManager.snapshot;
            final Object lock2 = snap.lock;
            synchronized (lock2) {
                snap.failureCount++;
            }
        }
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResult(final EventParams service, final String clientId, String eventName) {
    }


    public NoOpListener2(final SettingsPayload config, final TimingTracker2 sessionManager) {
        this.config = config;
        this.sessionManager = sessionManager;
    }

}

/*
 * Tracks a state code that changes only by compare-and-set. A disabled state falls back to idle
 * once a timeout, read from a shared flag map, has passed. Both methods read the clock and then
 * change state under one lock. Every transition first applies any expired timeout.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.util.TimeSource;

public final class StateMachine {

    private static final int IDLE = 1;
    private static final int DISABLED = 3;

    public final Object lock = new Object();
    public final TimeSource clock;

    /**
     * Starts idle; only transitionState and the timeout in refreshState change it.
     */
    public volatile int state = IDLE;

    /**
     * Set only on entering the disabled state; other states leave it unchanged.
     */
    public volatile long stateChangedAt = 0L;

    public StateMachine(TimeSource clock) {
        this.clock = clock;
    }

    public final void transitionState(int oldState, int newState) {
        // Runs first, so a timed-out disabled state counts as idle when compared with oldState.
        refreshState();

        long now = clock.wallTimeMillis();
        synchronized (lock) {
            // A mismatched oldState makes the call a silent no-op, and the caller gets no signal.
            if (state != oldState) {
                // unexpected state transition
                return;
            }
            state = newState;
            if (state == DISABLED) {
                stateChangedAt = now;
            }
        }
    }

    // Returns to the idle state once the configured timeout has passed since disabling.
    public final void refreshState() {
        long now = clock.wallTimeMillis();
        synchronized (lock) {
            // Example: a state disabled at 10000 with a timeout of 5000 becomes idle on the first
            // check at or after 15000.
            if (state == DISABLED && stateChangedAt + (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.TIMEOUT_KEY) <= now) {
                state = IDLE;
            }
        }
    }
}

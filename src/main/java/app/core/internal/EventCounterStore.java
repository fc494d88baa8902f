/*
 * Keeps, for each event key, only the latest state code as an int in a Bundle, so a later record
 * overwrites an earlier one for the same key; ignored events, flush and reset leave the Bundle
 * unchanged.
 */
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

/**
 * Keeps the last recorded state per event key:
 * 1 — started, 2 — finished, 3 — failed.
 */
public final class EventCounterStore implements EventStateRecorder {

    public final Bundle counts = new Bundle();

    @VisibleForTesting
    public EventCounterStore() {}

    @Override
    public final synchronized void recordStarted(String event) {
        // Synchronized, like the other writers, so concurrent records never touch the Bundle at
        // the same time.
        this.counts.putInt(event, 1);
    }

    @Override
    public final synchronized void recordFinished(String event) {
        this.counts.putInt(event, 2);
    }

    @Override
    public final synchronized void recordFailed(String event, String reason) {
        this.counts.putInt(event, 3);
    }

    @Override
    public final void recordIgnored(String event) {}

    @Override
    public final void flush() {}

    @Override
    public final void reset() {}
}

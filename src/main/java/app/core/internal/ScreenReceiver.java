/*
 * Ignores the context and intent contents and calls the tracker's updateVisibility on each
 * broadcast, so which broadcasts trigger it depends only on the filter it is registered with.
 */
package app.core.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Updates the tracker's visibility on every received broadcast.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final ViewVisibilityTracker tracker;

    public ScreenReceiver(ViewVisibilityTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.tracker.updateVisibility();
    }
}

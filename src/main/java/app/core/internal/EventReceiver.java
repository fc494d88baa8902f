package app.core.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the screen broadcasts the visibility tracker registers for and has it check the view again. */
public final class EventReceiver extends BroadcastReceiver {
    public final ViewVisibilityTracker tracker;

    public EventReceiver(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.tracker.checkVisibility(3);
    }
}

package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Tracks whether the app is in the foreground (an activity started and not yet stopped, or a subclass forcing it)
 * for the ad measurement sessions. While enabled, each change is handed to onForegroundChanged and to the listener.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean enabled;
    /** The foreground state last taken (the callers' name for it). */
    public boolean timestamp;
    /** Told of every foreground change while enabled. */
    @Nullable
    public BoolListener volumeController;
    public int startedActivities;

    /** Whether the foreground state is held on whatever the activities do. */
    public boolean isForcedForeground() {
        return false;
    }

    public void onForegroundChanged(boolean foreground) {
    }

    /** The foreground state now. */
    public final boolean currentTime() {
        return startedActivities > 0 || isForcedForeground();
    }

    /** Hands the foreground state to onForegroundChanged and the listener. */
    public final void updateTimestamp(boolean foreground) {
        onForegroundChanged(foreground);
        BoolListener listener = this.volumeController;
        if (listener != null) {
            listener.onChanged(foreground);
        }
    }

    private void refresh() {
        boolean foreground = currentTime();
        if (foreground != this.timestamp) {
            this.timestamp = foreground;
            if (this.enabled) {
                updateTimestamp(foreground);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedActivities++;
        refresh();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        refresh();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.startedActivities > 0) {
            this.startedActivities--;
        }
        refresh();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

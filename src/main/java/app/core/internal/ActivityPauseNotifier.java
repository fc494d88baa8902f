package app.core.internal;

import android.app.Activity;
import android.app.Application;

/**
 * Callback registrar that triggers onActivityPaused on a given callback.
 */
public final class ActivityPauseNotifier implements ActivityCallbackRegistrar {

    /**
     * Activity passed to the callbacks
     */
    public final Activity activity;

    /**
     * Constructs a new ActivityPauseNotifier with the given activity.
     *
     * @param activity The activity to use for lifecycle callbacks
     */
    public ActivityPauseNotifier(Activity activity) {
        this.activity = activity;
    }

    /**
     * Immediately calls {@link Application.ActivityLifecycleCallbacks#onActivityPaused} on the provided callback.
     *
     * @param callbacks The ActivityLifecycleCallbacks to notify
     */
    @Override
    public void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(activity);
    }
}

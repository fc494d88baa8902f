/*
 * Holds one activity and, when handed lifecycle callbacks, immediately reports that activity to
 * them as paused instead of keeping them registered.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseDispatcher implements LifecycleRegistrar {

    public final Activity activity;

    public ActivityPauseDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(activity);
    }
}

/*
 * Holds one activity and, when handed lifecycle callbacks, reports that activity as resumed right
 * away instead of keeping the callbacks for later events.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}

package app.core.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedEvent implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityStartedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }
}

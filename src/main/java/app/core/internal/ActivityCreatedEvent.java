package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedEvent(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityCreated(activity, savedState);
    }
}

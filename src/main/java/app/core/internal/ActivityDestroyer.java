/*
 * Adapts one captured activity to the registrar interface: registering callbacks immediately
 * reports that activity as destroyed instead of storing the callbacks.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements LifecycleRegistrar {

    public final Activity activity;

    public ActivityDestroyer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(activity);
    }
}

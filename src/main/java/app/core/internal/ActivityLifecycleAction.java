/*
 * Adapts one stored Activity to the callback-registrar interface. register does not keep the
 * callbacks: it calls their onActivityStopped with that activity right away, once per call.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityLifecycleAction implements ActivityCallbackRegistrar {
    public final Activity activity;

    public ActivityLifecycleAction(Activity activity) {
        this.activity = activity;
    }

    @Override // app.core.internal.ActivityCallbackRegistrar
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }
}

/*
 * Replays a save-instance-state event: registering calls onActivitySaveInstanceState with the
 * stored activity and bundle.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveStateCallback implements ActivityCallbackRegistrar {
    public final Activity activity;
    public final Bundle bundle;

    public SaveStateCallback(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // The callback runs at once inside register, not at some later lifecycle point.
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.bundle);
    }
}

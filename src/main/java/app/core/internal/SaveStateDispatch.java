/*
 * Holds an activity and its saved-state bundle. When given lifecycle callbacks, it immediately
 * delivers one onActivitySaveInstanceState call to them instead of keeping them.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveStateDispatch implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public SaveStateDispatch(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(activity, savedState);
    }
}

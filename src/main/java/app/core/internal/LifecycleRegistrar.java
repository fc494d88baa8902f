/*
 * Contract for registering an Application.ActivityLifecycleCallbacks instance.
 */
package app.core.internal;

import android.app.Application;

public interface LifecycleRegistrar {
    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}

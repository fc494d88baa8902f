/*
 * Declares one method that takes Android activity lifecycle callbacks for registration.
 */
package app.core.internal;

import android.app.Application;

public interface ActivityCallbackRegistrar {
    void register(final Application.ActivityLifecycleCallbacks callbacks);
}

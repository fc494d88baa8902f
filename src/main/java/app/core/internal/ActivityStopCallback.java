/*
 * Adapts one fixed activity into a registrar: registering a callbacks object does not keep it, but
 * immediately reports that activity to it as stopped.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopCallback implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityStopCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
    callback.onActivityStopped(activity);
  }
}

/*
 * Tracks the app's live activities in a static list, appending each one on creation and removing
 * it on destruction, so the last element is the newest activity still alive. getTopActivity reads
 * that last element, and startActivity uses it as the context for launching another screen. Each
 * creation also increments a launch counter in private shared preferences. The callbacks only run
 * once this object is registered with the Application.
 */
package app.misc;

import app.listeners.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * Static, so every instance shares it; order is creation order, not resume order, so "top" means
   * most recently created.
   */
  public static final ArrayList<Activity> activityStack = new ArrayList<>();

  /**
   * Holder idiom: the JVM creates the instance when InstanceHolder is first loaded, and class
   * initialization is thread-safe; the public constructor still allows other instances over the
   * same list.
   */
  public static ActivityTracker getInstance() {
    return InstanceHolder.instance;
  }

  public static class InstanceHolder {
    public static final ActivityTracker instance = new ActivityTracker();
  }

  public ActivityTracker() {
  }

  /**
   * Returns null before any activity is created or after all are destroyed.
   */
  public Activity getTopActivity() {
    if (!activityStack.isEmpty()) {
      return activityStack.get(activityStack.size() - 1);
    }
    return null;
  }

  /**
   * Does nothing when no activity is tracked; finish runs after startActivity so the launch uses a
   * still-live context.
   */
  public void startActivity(Class clsActivity, Bundle bundle, boolean isFinish) {
    Activity topActivity = getTopActivity();
    if(topActivity != null){
      Intent intent = new Intent(topActivity, clsActivity);
      if (bundle != null) {
        intent.putExtras(bundle);
      }
      topActivity.startActivity(intent);
      if (isFinish) {
        topActivity.finish();
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
    activityStack.add(activity);

    // The count is read with getKey (default 0) and written with putKey; commit writes
    // synchronously on every activity creation, e.g. a first run with nothing stored writes 1.
    String putKey = StringDecoder.decode("");
    String getKey = StringDecoder.decode("");
    SharedPreferences preferences = zzy.devicetool.Application.instance.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    int launchTimes = preferences.getInt(getKey, 0);
    zzy.devicetool.Application.instance.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().putInt(putKey, ++launchTimes).commit();
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
    // Removal is by equality and is a no-op for an activity that was never added.
    activityStack.remove(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Log.i(ActivityTracker.class.toString(), StringDecoder.decode(""));
  }
}

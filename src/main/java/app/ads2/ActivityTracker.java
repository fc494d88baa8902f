/*
 * Keeps a process-wide list of live activities by acting as activity lifecycle callbacks: each
 * created activity is appended and each destroyed one removed, so the last entry is the most
 * recently created activity still alive. launchActivity uses that last entry as the context for
 * starting another activity, so it does nothing until some activity has been created. Creation
 * also increments an integer counter in a private SharedPreferences file. The paused, resumed,
 * started, stopped and save-state callbacks only write a log line.
 */
package app.ads2;

import app.listeners.StringDecryptor;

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
     * Static, so it is shared by every instance, whether SingletonHolder.INSTANCE or one made
     * through the public constructor. Entries stay referenced until their onActivityDestroyed
     * runs.
     */
    public static final ArrayList<Activity> activityStack = new ArrayList<>();

    public static class SingletonHolder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    public ActivityTracker() {}

    /**
     * Returns null on an empty list rather than throwing, which is why launchActivity checks for
     * null.
     */
    public Activity getTopActivity() {
        if (!activityStack.isEmpty()) {
            return activityStack.get(activityStack.size() - 1);
        }
        return null;
    }

    public void launchActivity(Class<?> cls, Bundle bundle, boolean finishCurrent) {
        Activity activity = getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            // The current activity is finished only after the start request has been issued from
            // it, so the new activity takes its place; with finishCurrent false both stay on the
            // back stack.
            if (finishCurrent) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
        activityStack.add(activity);
        String key = StringDecryptor.decrypt("");
        String prefKey = StringDecryptor.decrypt("");
        SharedPreferences prefs = zzy.devicetool.Application.instance.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        // A missing value reads as 0, so when prefKey is absent the value stored under key becomes
        // 1.
        int currentValue = prefs.getInt(prefKey, 0);
        currentValue++;
        // commit() writes synchronously on the calling thread, which for lifecycle callbacks is
        // the main thread.
        zzy.devicetool.Application.instance.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE).edit().putInt(key, currentValue).commit();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
        activityStack.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i(ActivityTracker.class.toString(), StringDecryptor.decrypt(""));
    }
}

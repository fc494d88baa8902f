/*
 * Keeps a process-wide list of live activities, filled by the lifecycle callbacks this class
 * implements, and uses it to launch screens or close them all. onActivityCreated appends and
 * onActivityDestroyed removes, so the list stays in creation order and its last entry is the
 * newest activity still alive. startActivity and finishAll both read that shared static list,
 * which stays empty unless the singleton is receiving lifecycle callbacks from the application.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared static state: every instance reads and writes this one list, ordered oldest to newest
     * by creation time.
     */
    public static final ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Holder class whose static field is built the first time the holder is used, so all callers
     * share a single ActivityStack.
     */
    public static class InstanceHolder {
        public static final ActivityStack INSTANCE = new ActivityStack();

        public static ActivityStack getInstance() {
            return INSTANCE;
        }
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Does nothing when no activity is tracked. Otherwise it launches cls from the newest
     * activity, copies the bundle's extras only when bundle is non-null, and finishes that
     * launching activity when z is true.
     */
    public void startActivity(Class cls, Bundle bundle, boolean z) {
        Activity topActivity = getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, (Class<?>) cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            topActivity.startActivity(intent);
            if (z) {
                topActivity.finish();
            }
        }
    }

    /**
     * The last element is the most recently created activity that has not yet been destroyed; an
     * empty list gives null.
     */
    public Activity getTopActivity() {
        if (!activities.isEmpty()) {
            ArrayList<Activity> arrayList = activities;
            return arrayList.get(arrayList.size() - 1);
        }
        return null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Every callback logs under this class's name, but only created and destroyed change the
        // list.
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
        activities.add(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Log.i(ActivityStack.class.toString(), StringDecryptor.decrypt(""));
        activities.remove(activity);
    }

    public ActivityStack() {
    }

    /**
     * Calls finish on each tracked activity without removing it here, since entries leave the list
     * only through onActivityDestroyed. Any exception ends the loop early and is only printed.
     */
    public void finishAll() {
        try {
            Iterator<Activity> it = activities.iterator();
            while (it.hasNext()) {
                Activity next = it.next();
                if (next != null) {
                    next.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the Pangle/CSJ ad SDK: follows the app's activities to know the current one and when the app
// goes to the foreground or the background.
package com.bytedance.sdk.openadsdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public interface StateCallback {
        void onForeground();

        void onBackground();
    }

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private int startedCount;
    private StateCallback stateCallback;

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setStateCallback(StateCallback callback) {
        this.stateCallback = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && stateCallback != null) {
            stateCallback.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0 && stateCallback != null) {
            stateCallback.onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}

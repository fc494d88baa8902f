package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Tracks the app's current activity and tells the listeners when the app comes to the foreground or leaves it
// (configValue ms after the last pause).
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Object listenerLock = new Object();
    public final List<ActiveListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Activity currentActivity;
    public Context context;
    public boolean registered = false;
    public long configValue;
    public boolean active = false;
    public boolean paused = true;
    public Runnable pendingBackground;

    public final void updateActivity(Activity activity) {
        synchronized (listenerLock) {
            currentActivity = activity;
        }
    }

    public final void notifyListeners(boolean isActive) {
        List<ActiveListener> copy;
        synchronized (listenerLock) {
            copy = new ArrayList<>(listeners);
        }
        for (ActiveListener listener : copy) {
            listener.onActiveChanged(isActive);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateActivity(activity);
        paused = false;
        if (pendingBackground != null) {
            handler.removeCallbacks(pendingBackground);
            pendingBackground = null;
        }
        if (!active) {
            active = true;
            notifyListeners(true);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateActivity(activity);
        paused = true;
        if (pendingBackground != null) {
            handler.removeCallbacks(pendingBackground);
        }
        pendingBackground = () -> {
            pendingBackground = null;
            if (active && paused) {
                active = false;
                notifyListeners(false);
            }
        };
        handler.postDelayed(pendingBackground, configValue);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateActivity(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (listenerLock) {
            if (activity == currentActivity) {
                currentActivity = null;
            }
        }
    }
}

/*
 * Tracks the app's current activity and context through one lazily created ActivityTracker,
 * guarded by a single lock. The tracker can be created by either initialize or addListener, so
 * listeners added before initialization are kept. Until one of those runs, getActivity and
 * getContext return null. initialize needs a context whose application context, or the context
 * itself, is an Application. It registers the tracker for lifecycle callbacks and seeds its state.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class ActivityTracker2 {
  /**
   * Every read and write of tracker and initialized in this class happens while holding this lock.
   */
  public final Object lock = new Object();
  public ActivityTracker tracker = null;
  public boolean initialized = false;

  @Nullable
  public final Activity getActivity() {
    synchronized (this.lock) {
      if (this.tracker == null) {
        return null;
      }
      Activity activity = this.tracker.currentActivity;
      return activity;
    }
  }

  @Nullable
  public final Context getContext() {
    synchronized (this.lock) {
      if (this.tracker == null) {
        return null;
      }
      Context context = this.tracker.context;
      return context;
    }
  }

  public final void initialize(Context context) {
    synchronized (this.lock) {
      if (!this.initialized) {
        Context applicationContext = context.getApplicationContext();
        // getApplicationContext can return null, so the given context itself is tried as the
        // Application.
        if (applicationContext == null) {
          applicationContext = context;
        }
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        // Returning here leaves initialized false, so a later call with a usable context can
        // retry.
        if (application == null) {
          Logger3.warn(StringDecryptor.decrypt(""));
          return;
        }
        if (this.tracker == null) {
          this.tracker = new ActivityTracker();
        }
        ActivityTracker activityTracker = this.tracker;
        // Lifecycle callbacks are registered on the application only once
        if (!activityTracker.registered) {
          application.registerActivityLifecycleCallbacks(activityTracker);
          // When called from an Activity, that activity is recorded as current right away instead
          // of waiting for a lifecycle callback.
          if (context instanceof Activity) {
            activityTracker.updateActivity((Activity) context);
          }
          activityTracker.context = application;
          // The configuration value comes from the shared ParcelHolder map under the tracker flag
          // key and must be a Long or null for the cast to succeed.
          activityTracker.configValue = (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.activityTrackerFlag);
          activityTracker.registered = true;
        }
        this.initialized = true;
      }
    }
  }

  public final void addListener(ActiveListener ginsActivityListener) {
    synchronized (this.lock) {
      if (this.tracker == null) {
        this.tracker = new ActivityTracker();
      }
      ActivityTracker activityTracker = this.tracker;
      // The listener list has its own lock, taken inside this.lock, so both locks are always
      // acquired in the same order here.
      synchronized (activityTracker.listenerLock) {
        activityTracker.listeners.add(ginsActivityListener);
      }
    }
  }
}

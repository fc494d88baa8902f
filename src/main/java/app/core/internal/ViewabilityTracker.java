/*
 * Tracks the visibility of views for a set of listeners. Each view gets one ViewVisibilityTracker,
 * created on first request, which reports back to this object; layout changes are passed to the
 * listeners as PayloadConsumer tasks through dispatch. trackView also sets the interval on the
 * tracker's rate limiter. The interval comes from ParcelHolder flags when the settings are
 * cacheable and the enabled flag is on, and otherwise from the ViewVisibilityTracker default. Both
 * public methods synchronize on this object.
 */
package app.core.internal;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.RateLimiter;

public final class ViewabilityTracker extends ExecutorRegistry implements PositionListener {
   public final Context context;
   public final SettingsPayload settings;
   /**
    * Weak keys let a view be collected once nothing else holds it, which drops its tracker entry
    * too.
    */
   public final Map trackedViews = new WeakHashMap(1);

   public ViewabilityTracker(Context context, Set listeners, SettingsPayload settings) {
      super(listeners);
      this.context = context;
      this.settings = settings;
   }

   @Override
   public final synchronized void onLayoutChanged(LayoutEvent event) {
      this.dispatch(new PayloadConsumer(event));
   }

   public final synchronized void trackView(View view) {
      // Repeat calls for the same view reuse its tracker, so this object is added as a listener
      // only once per view.
      ViewVisibilityTracker visibilityTracker = (ViewVisibilityTracker) this.trackedViews.get(view);
      if (visibilityTracker == null) {
         Context context = this.context;
         visibilityTracker = new ViewVisibilityTracker(context, view);
         visibilityTracker.listeners.add(this);
         visibilityTracker.checkVisibility(3);
         this.trackedViews.put(view, visibilityTracker);
      }

      // The flag-driven interval applies only when the settings are cacheable and the enabled flag
      // reads true.
      if (this.settings.cacheable) {
         PrefValue flag = Flags3.flagEnabled;
         ParcelHolder holder = ParcelHolder.instance;
         if (((Boolean) holder.parcelHelpers.get(flag)).booleanValue()) {
            flag = Flags3.flagInterval;
            long interval = ((Long) holder.parcelHelpers.get(flag)).longValue();
            RateLimiter limiter = visibilityTracker.tracker;
            // The interval is written under the limiter's lock.
            synchronized(limiter.lock) {
               limiter.minIntervalMs = interval;
               // Returning here keeps the default interval below from overwriting the flag value.
               return;
            }
         }
      }

      // Reached when the settings are not cacheable or the enabled flag is off.
      RateLimiter limiter = visibilityTracker.tracker;
      long interval = ViewVisibilityTracker.MIN_INTERVAL_MS;
      synchronized(limiter.lock) {
         limiter.minIntervalMs = interval;
      }
   }
}

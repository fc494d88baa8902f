/*
 * Tracks a session count for one key across active and inactive changes, backed by a SessionState.
 * On becoming active it restores the count from the state, or sets it to -1 when the idle time is
 * too long, and marks itself dirty; on becoming inactive it writes the end time and the count
 * back. Listener sets and count reads are guarded by the tracker's lock.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.SessionState;

import androidx.annotation.VisibleForTesting;

import java.util.HashSet;

public final class TimingTracker2 implements ActiveListener {
  @VisibleForTesting public final Throttler snapshot;

  public final SessionState config;
  public final CounterState scheduler;

  public final Object lock = new Object();
  @VisibleForTesting public final HashSet<SessionSnapshot> listeners = new HashSet<SessionSnapshot>();
  @VisibleForTesting public final HashSet<SessionSnapshot> pendingListeners = new HashSet<SessionSnapshot>();
  public boolean dirty;

  public TimingTracker2(String key, SessionState config) {
    this.snapshot = new Throttler(key, config);
    this.config = config;
    this.dirty = false;
    this.scheduler = new CounterState();
  }

  public int getCount() {
    int count;
    // The tracker lock is taken before the throttler's lock; other code that holds both should
    // take them in the same order.
    synchronized (lock) {
      Throttler throttler = snapshot;
      synchronized (throttler.lock) {
        count = throttler.sessionCount;
      }
    }
    return count;
  }

  public void addListener(SessionSnapshot l) {
    synchronized (lock) {
      listeners.add(l);
    }
  }

  @Override
  public void onActiveChanged(boolean active) {
    long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
    if (active) {
      // For example, now=100000 and a stored value of 40000 give 60000 ms, which is compared with
      // MAX_IDLE_MS.
      long elapsed = now - config.getDuration();
      PrefValue maxIdleKey = Flags3.MAX_IDLE_MS;
      // Past the idle limit the session count is reset.
      if (elapsed > (Long) ParcelHolder.instance.parcelHelpers.get(maxIdleKey)) {
        snapshot.sessionCount = -1;
      } else {
        snapshot.sessionCount = config.getStatus();
      }
      dirty = true;
    } else {
      // The end time and count saved here are what the next activation reads back through
      // getDuration and getStatus.
      config.setEndTime(now);
      config.setPriority(snapshot.sessionCount);
    }
  }
}

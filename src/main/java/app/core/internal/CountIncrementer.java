/*
 * Counts, per request name, how many times onReady fires, keeping the tallies in a map shared
 * through the store.
 */
package app.core.internal;

import ads.banner.internal.Listener;

public final class CountIncrementer implements Listener {
  public final CacheHolder store;
  public final SessionRequest key;

  public CountIncrementer(CacheHolder store, SessionRequest key) {
    this.store = store;
    this.key = key;
  }

  @Override
  public final void onReady() {
    String id = key.name;
    // Holding store.lock makes the read, increment and write one step for every holder of that
    // lock; a missing name starts at 1, so a second call stores 2.
    synchronized (store.lock) {
      Integer count = (Integer) store.counts.get(id);
      Integer updated = count == null ? Integer.valueOf(1) : Integer.valueOf(count.intValue() + 1);
      store.counts.put(id, updated);
    }
  }
}

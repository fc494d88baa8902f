/*
 * Holds insertion-ordered entries for a SignalCache and caps them at the owner's maxEntries,
 * queuing each dropped entry into the owner's pendingEntries.
 */
package ads.signals.webview;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPairCache extends LinkedHashMap {
   public final SignalCache owner;

   public LruPairCache(SignalCache owner) {
      super();
      this.owner = owner;
   }

   // Records the evicted key and value before the eldest entry is dropped.
   @Override
   public final boolean removeEldestEntry(Map.Entry entry) {
      // Locks the owner so maxEntries is read and pendingEntries is written under the SignalCache
      // monitor. Example: with maxEntries 2, a third put gives size 3, the entry is queued, and
      // true evicts it.
      synchronized (this.owner) {
         int size = this.size();
         SignalCache cache = this.owner;
         int maxSize = cache.maxEntries;
         if (size <= maxSize) {
            return false;
         }
         cache.pendingEntries.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
         return this.size() > this.owner.maxEntries;
      }
   }
}

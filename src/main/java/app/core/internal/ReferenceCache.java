/*
 * Hands out one AtomicReference per key, creating an empty one on the first request and returning
 * that same instance afterward.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCache {

  public final Map<String, AtomicReference> references;

  public ReferenceCache() {
    references = new HashMap<>();
  }

  public AtomicReference referenceFor(String key) {
    // Locking the whole check-and-put stops two threads from creating separate references for one
    // key in the plain HashMap.
    synchronized (this) {
      if (!references.containsKey(key)) {
        AtomicReference reference = new AtomicReference<>();
        references.put(key, reference);
      }
      return references.get(key);
    }
  }

}

/*
 * Maps names to IAdService entries in a ConcurrentHashMap; find returns the entry, or null when
 * the name is absent.
 */
package app.core.internal;

import java.util.concurrent.ConcurrentHashMap;

/** Looks up {@link IAdService} entries by name. */
public final class NamedRegistry {
  public final ConcurrentHashMap entries = new ConcurrentHashMap();

  public final AdapterManager factory;

  public NamedRegistry(AdapterManager factory) {
    this.factory = factory;
  }

  /**
   * A null uuid makes ConcurrentHashMap.containsKey throw NullPointerException.
   */
  public IAdService find(String uuid) {
    if (entries.containsKey(uuid)) {
      return (IAdService) entries.get(uuid);
    }

    return null;
  }
}

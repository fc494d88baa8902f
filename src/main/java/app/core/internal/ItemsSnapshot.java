/*
 * Immutable snapshot of an item list, its ShuffledIndices order, an index and a timestamp. The
 * static getters read the fields of the snapshot they are given, and the list is stored by
 * reference, so every holder shares the same instance.
 */
package app.core.internal;

import java.util.List;

public final class ItemsSnapshot {
  public final List items;
  public final ShuffledIndices order;
  public final int index;
  public final long timestamp;

  public ItemsSnapshot(List items, ShuffledIndices order, int index, long timestamp) {
    this.items = items;
    this.order = order;
    this.index = index;
    this.timestamp = timestamp;
  }

  public static int getIndex(ItemsSnapshot snapshot) {
    return snapshot.index;
  }

  public static long getTimestamp(ItemsSnapshot snapshot) {
    return snapshot.timestamp;
  }

  public static List getItems(ItemsSnapshot snapshot) {
    return snapshot.items;
  }

  public static ShuffledIndices getOrder(ItemsSnapshot snapshot) {
    return snapshot.order;
  }
}

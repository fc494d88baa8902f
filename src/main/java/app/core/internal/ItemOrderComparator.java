/*
 * Compares Size3 values by width, shared through the INSTANCE singleton.
 */
package app.core.internal;

import java.util.Comparator;

/** Sort sizes by increasing width. */
public final class ItemOrderComparator implements Comparator {
  public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

  @Override
  public int compare(Object obj1, Object obj2) {
    Size3 size1 = (Size3) obj1;
    Size3 size2 = (Size3) obj2;
    // For widths 320 and 468 this returns -148, so the 320 size comes first.
    return size1.width - size2.width;
  }
}

package app.core.internal;

import java.util.Comparator;

/** Orders KeyIndexPair entries by the index of their config. */
public final class IndexComparator implements Comparator {
  public static final IndexComparator INSTANCE = new IndexComparator();

  @Override
  public int compare(Object lhs, Object rhs) {
    KeyIndexPair e = (KeyIndexPair) lhs;
    KeyIndexPair f = (KeyIndexPair) rhs;
    return Integer.compare(e.config.index, f.config.index);
  }
}

/*
 * Comparator base class whose reverse method wraps it in a ReversedComparator, so subclasses only
 * implement compare.
 */
package app.core.internal;

import java.util.Comparator;

public abstract class ChainableComparator implements Comparator {

  @Override
  public abstract int compare(Object a, Object b);

  public ChainableComparator reverse() {
    return new ReversedComparator(this);
  }
}

/*
 * WrappedList variant that also carries the RandomAccess marker; it passes its four constructor
 * arguments unchanged to WrappedList and adds no behavior.
 */
package app.core.internal;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedList implements RandomAccess {
  public WrappedRandomAccessList(
      AbstractKeyedMultimap abstractKeyedMultimap,
      Object obj,
      List list,
      WrappedCollection wrappedParent) {
    super(abstractKeyedMultimap, obj, list, wrappedParent);
  }
}

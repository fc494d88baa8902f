package app.core.internal;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedCollection implements RandomAccess {
  public WrappedRandomAccessList(
      AbstractKeyedMultimap abstractKeyedMultimap,
      Object obj,
      List list,
      WrappedParent wrappedParent) {
    super(abstractKeyedMultimap, obj, list, wrappedParent);
  }
}

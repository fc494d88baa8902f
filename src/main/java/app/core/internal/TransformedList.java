/*
 * Presents a list view over delegate: size and range removal forward to it, and iteration goes
 * through a NameListIterator wrapping the delegate's own iterator, which AbstractSequentialList
 * uses for get, set and add.
 */
package app.core.internal;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList
    implements Serializable {

  public final List delegate;

  public final Transformer converter;

  public TransformedList(List delegate, Transformer converter) {
    this.delegate = delegate;
    this.converter = converter;
  }

  @Override
  public java.util.ListIterator listIterator(final int index) {
    return new NameListIterator(this, delegate.listIterator(index));
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Clears the delegate's subList, so removed elements also leave the underlying list.
    delegate.subList(fromIndex, toIndex).clear();
  }

  @Override
  public int size() {
    return delegate.size();
  }
}

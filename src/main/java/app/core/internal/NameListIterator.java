/*
 * ListIterator over a list of enum constants that returns each constant's name() instead of the
 * constant, and rejects add and set.
 */
package app.core.internal;

import java.util.ListIterator;

public final class NameListIterator extends TransformingIterator implements ListIterator {

  public NameListIterator(
      TransformedList listSpec, ListIterator iterator) {
    super(iterator);
  }


  @Override
  public void add(Object element) {
    throw new UnsupportedOperationException();
  }


  @Override
  public boolean hasPrevious() {
    return ((ListIterator)super.source).hasPrevious();
  }


  @Override
  public int nextIndex() {
    return ((ListIterator)super.source).nextIndex();
  }


  @Override
  public Object previous() {
    // Backward steps apply the same mapping as transform, and the index methods delegate unchanged
    // so positions match the source list.
    return ((Enum)((ListIterator)super.source).previous()).name();
  }


  @Override
  public int previousIndex() {
    return ((ListIterator)super.source).previousIndex();
  }


  @Override
  public void set(Object element) {
    throw new UnsupportedOperationException();
  }


  @Override
  public Object transform(Object item) {
    return ((Enum)item).name();
  }

}

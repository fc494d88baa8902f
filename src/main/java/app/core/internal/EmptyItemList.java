/*
 * Immutable list over the first count slots of an array, with EMPTY as a shared zero-length
 * instance. Reads and copies go straight to the backing array.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

/** An {@link ImmutableList} backed by an array. */
public final class EmptyItemList extends ImmutableList {

  public static final ImmutableList EMPTY = new EmptyItemList(new Object[0], 0);

  /**
   * Only indices below count are read, so the array may be longer than the list.
   */
  public final transient Object[] items;
  public final transient int count;

  public EmptyItemList(Object[] array, int length) {
    items = array;
    count = length;
  }

  @Override
  public final int internalArrayEnd() {
    return count;
  }

  @Override
  public final int copyIntoArray(Object[] dest, int destOffset) {
    // Copies exactly count elements and returns the index just past them; for example, count 3 at
    // offset 2 returns 5.
    System.arraycopy(items, 0, dest, destOffset, count);
    return destOffset + count;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final Object[] internalArray() {
    return items;
  }

  @Override
  public final Object get(int i) {
    Preconditions.checkElementIndex(i, count, StringDecryptor.decrypt(""));
    // The index is checked against count, not the array length, and a null slot throws
    // NullPointerException.
    return Objects.requireNonNull(items[i]);
  }
}

/*
 * Immutable collection of TrackGroup items with value equality and a cached hash code. The
 * constructor copies the array into an ImmutableList and compares every pair; a duplicate is
 * logged with an IllegalArgumentException, and construction still completes. INSTANCE holds no
 * items.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class UniqueItems {

  public static final UniqueItems INSTANCE = new UniqueItems();

  public final ImmutableList items;

  public final int size;

  /**
   * Zero means the hash is not yet computed, so a list whose real hash is 0 is recomputed on every
   * call.
   */
  public int hashCache;

  public UniqueItems(TrackGroup... items) {
    this.items = ImmutableList.copyOfArray(items);
    this.size = items.length;
    // The pairwise check makes n(n-1)/2 equals calls; for 4 items that is 6.
    for (int i = 0; i < this.items.size(); i++) {
      for (int j = i+1; j < this.items.size(); j++) {
        if (((TrackGroup) this.items.get(i)).equals(this.items.get(j))) {
          IllegalArgumentException ex = new IllegalArgumentException(StringDecryptor.decrypt(""));
          LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), "", ex);
        }
      }
    }
  }

  public TrackGroup get(int index) {
    return (TrackGroup) items.get(index);
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || UniqueItems.class != object.getClass()) {
      return false;
    }
    UniqueItems other = (UniqueItems) object;
    // size always equals the list length, so the list comparison decides the result.
    return this.size == other.size
        && this.items.equals(other.items);
  }

  @Override
  public int hashCode() {
    int result = hashCache;
    if (result == 0) {
      result = items.hashCode();
      hashCache = result;
    }
    return result;
  }

  static {
    Integer.toString(0, Character.MAX_RADIX);
  }

}

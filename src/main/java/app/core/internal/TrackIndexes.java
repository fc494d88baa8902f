/*
 * Holder of a count and three int arrays. The arrays are stored as passed, so callers sharing them
 * see later changes.
 */
package app.core.internal;

public final class TrackIndexes {
   public final int count;
   public final int[] indexes;
   public final int[] flags;
   public final int[] offsets;

   public TrackIndexes(final int count, final int[] indexes, final int[] flags, final int[] offsets) {
      this.count = count;
      this.indexes = indexes;
      this.flags = flags;
      this.offsets = offsets;
   }
}

/*
 * Holds ad-group data as parallel arrays of media items, states and durations, plus one URI per
 * group taken from the item's playlist entry. It finds the next group whose state is 0 or 1.
 * Equality and hashing use the count, items, states and durations, but not the URIs.
 */
package app.core.internal;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public final class PlaylistData {

  @Deprecated
  public static final BundleCreator CREATOR;

  public final int adGroupCount;

  public final MediaItem[] groups;

  /**
   * Always the same length as groups, because the constructor checks this.
   */
  public final int[] states;

  /**
   * Its length is not checked against groups.
   */
  public final long[] durations;

  /**
   * Filled in the constructor, one entry per group, with null wherever the group is null.
   */
  @Deprecated public final Uri[] uris;

  static {
    Integer.toString(0, Character.MAX_RADIX);
    Integer.toString(1, Character.MAX_RADIX);
    Integer.toString(2, Character.MAX_RADIX);
    Integer.toString(3, Character.MAX_RADIX);
    Integer.toString(4, Character.MAX_RADIX);
    Integer.toString(5, Character.MAX_RADIX);
    Integer.toString(6, Character.MAX_RADIX);
    Integer.toString(7, Character.MAX_RADIX);
    Integer.toString(8, Character.MAX_RADIX);
    CREATOR = PlaylistDataCreator.INSTANCE;
  }

  public PlaylistData() {
    // Default instance: count -1 and every array empty.
    this(-1, -1, new int[0], new MediaItem[0],  new long[] {}, false);
  }

  public PlaylistData(
      int adGroupCount,
      int adsPerAdGroup,
      int[] states,
      MediaItem[] groups,
      long[] durations,
     boolean c) {
    // Throws when the states and groups lengths differ.
    Checks.checkArgument(states.length == groups.length);
    this.adGroupCount = adGroupCount;
    this.states = states;
    this.groups = groups;
    this.durations = durations;
    uris = new Uri[groups.length];
    for (int i = 0; i < uris.length; i++) {
      // A non-null group must have a non-null playlistItem, or requireNonNull throws.
      uris[i] = groups[i] == null ? null : Objects.requireNonNull(groups[i].playlistItem).uri;
    }
  }

  /**
   * Returns the first index after {@code adGroupIndex} whose state is 0 or 1, or the number of
   * states if there is none.
   */
  public int findNextAdGroupIndex(@IntRange(from = -1) int adGroupIndex) {
    // Example: with states {2, 0, 3}, index -1 returns 1; index 1 checks only position 2 (state 3)
    // and returns 3, the length.
    int index = adGroupIndex + 1;
    while (index < states.length) {
      int state = states[index];
      if (state == 0 || state == 1) {
        return index;
      }
      index++;
    }
    // Equals states.length, or adGroupIndex + 1 when that is already past the end.
    return index;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PlaylistData other = (PlaylistData) obj;
    // uris take no part in equality, matching hashCode.
    return adGroupCount == other.adGroupCount
        && Arrays.equals(groups, other.groups)
        && Arrays.equals(states, other.states)
        && Arrays.equals(durations, other.durations);
  }

  @Override
  public int hashCode() {
    int result = adGroupCount;
    // Example: adGroupCount 0 gives -1 here, before the array hashes are folded in; int overflow
    // simply wraps.
    result = 31 * result - 1;
    result = 31 * 31 * result + Arrays.hashCode(groups);
    result = 31 * result + Arrays.hashCode(states);
    result = 31 * result + Arrays.hashCode(durations);
    result = 31 * 31 * result;
    return result;
  }
}

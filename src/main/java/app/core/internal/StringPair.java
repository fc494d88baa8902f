/*
 * Immutable pair of two non-null strings whose equality and hash both depend on both parts.
 */
package app.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StringPair {
  @NonNull
  public final String first;
  @NonNull
  public final String second;

  public StringPair(@NonNull String first, @NonNull String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StringPair)) {
      return false;
    }
    StringPair other = (StringPair) o;
    return first.equals(other.first) && second.equals(other.second);
  }

  @Override
  public final int hashCode() {
    // Equal pairs always hash alike, but because the strings are concatenated, ("ab","c") and
    // ("a","bc") share a hash while not being equal.
    return String.valueOf(first).concat(String.valueOf(second)).hashCode();
  }
}

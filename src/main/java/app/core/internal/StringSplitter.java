/*
 * Splits character sequences using a pluggable strategy, built by on or create from a separator
 * predicate. The strategy receives this splitter and the input and yields the pieces. splitLazily
 * wraps that in an iterable, while splitToList drains it at once into an unmodifiable list. Null
 * input is rejected before any work is done.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StringSplitter {
  public final CharPredicate separator;
  public final StringSplitStrategy strategy;

  public StringSplitter(StringSplitStrategy strategy) {
    this.separator = NoneCharMatcher.INSTANCE;
    this.strategy = strategy;
  }

  public static StringSplitter on(CharPredicate separator) {
    return new StringSplitter(new MatcherSplitStrategy(separator));
  }

  public static StringSplitter create(CharPredicate separator) {
    return on(separator);
  }

  public Iterable splitLazily(CharSequence sequence) {
    Objects.requireNonNull(sequence);
    return new SplitIterable(this, sequence);
  }

  public List splitToList(CharSequence sequence) {
    Objects.requireNonNull(sequence);
    Iterator iterator = strategy.split(this, sequence);
    ArrayList arrayList = new ArrayList();
    while (iterator.hasNext()) {
      arrayList.add(iterator.next());
    }

    return Collections.unmodifiableList(arrayList);
  }
}

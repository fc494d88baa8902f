/*
 * Read-only list iterator whose size bound comes from the source list, which it keeps.
 */
package app.core.internal;

public final class SubListView extends ReadOnlyListIterator{

  public final ImmutableList source;

  public SubListView(ImmutableList source, int i) {
    super(source.size(), i);
    this.source = source;
  }

}

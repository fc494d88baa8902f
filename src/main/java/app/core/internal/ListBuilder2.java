package app.core.internal;

/**
 * Builds an ImmutableList starting from capacity 4; withValue adds an element and returns the
 * builder so calls can be chained.
 */
public final class ListBuilder2 extends ImmutableListBuilder {

  public ListBuilder2() {
    super(4);
  }

  @Override
  public CapacityGrowth withValue(Object element) {
    add(element);
    return this;
  }

  public ImmutableList build() {
    // Sets copyOnWrite before passing the builder's own array and size to wrapArray, so the
    // builder records that its array has been handed out.
    copyOnWrite = true;
    return ImmutableList.wrapArray(elements, size);
  }
}

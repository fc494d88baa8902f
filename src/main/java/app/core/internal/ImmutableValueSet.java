/*
 * Immutable set built from two views of the same elements. Membership and size come from the map,
 * while iteration, array copying and list access come from the entries list.
 */
package app.core.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class ImmutableValueSet extends ImmutableSet {
  public final transient ImmutableMap map;
  public final transient ImmutableList entries;

  public ImmutableValueSet(ImmutableMap map, ImmutableList entries) {
    this.map = map;
    this.entries = entries;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    return entries.copyIntoArray(dst, offset);
  }

  @Override
  public ImmutableList asList() {
    return entries;
  }

  @Override
  public ReadOnlyIterator unmodifiableIterator() {
    return entries.listIterator(0);
  }

  @Override
  public boolean contains(Object target) {
    return map.get(target) != null;
  }

  @Override
  public Iterator iterator() {
    return this.asList().listIterator(0);
  }

  @Override
  public int size() {
    // Size is read from the map, so entries must hold exactly one element per map key or size and
    // iteration will disagree.
    return map.size();
  }
}

/*
 * Walks a view's backing-map entries and returns each one wrapped by the owner. Removal keeps the
 * owner's total size in step with the removed values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator implements Iterator {
  public final WrappedAsMapView owner;

  // Values of the entry most recently returned by next(); null before the first call
  // and after remove().
  public Collection currentValues;

  public final Iterator entries;

  @Override
  public final boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public final Object next() {
    Map.Entry entry = (Map.Entry) entries.next();
    currentValues = (Collection) entry.getValue();
    return owner.wrapEntry(entry);
  }

  @Override
  public final void remove() {
    // remove() is valid once per next(); a second call fails this check because currentValues was
    // reset to null.
    Preconditions.checkState(currentValues != null, StringDecryptor.decrypt(""));

    entries.remove();
    // Subtract before clearing, since clear() drops the size to zero; removing an entry with three
    // values lowers totalSize by three.
    owner.owner.totalSize -= currentValues.size();
    currentValues.clear();
    currentValues = null;
  }

  public ValuesIterator(WrappedAsMapView element) {
    this.owner = element;
    this.entries = element.backingMap.entrySet().iterator();
  }
}

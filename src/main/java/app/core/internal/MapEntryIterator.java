/*
 * Iterates the keys of a map whose values are collections, remembering the current entry so that
 * remove can drop it. remove deletes the entry through the delegate, lowers the owner's totalSize
 * by that collection's size and clears the collection.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Map.Entry currentEntry;
    public final Iterator delegate;
    public final KeyCollectionView owner;

    public MapEntryIterator(KeyCollectionView keyCollectionView, Iterator iterator) {
        this.delegate = iterator;
        this.owner = keyCollectionView;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // remove is valid only once after each next. currentEntry is reset to null at the end, so
        // a second call fails this check.
        Preconditions.checkState(this.currentEntry != null, StringDecryptor.decrypt(""));
        // The collection is captured before the entry is removed so its size can still be
        // subtracted; a key holding 3 values lowers totalSize by 3.
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        this.owner.owner.totalSize -= collection.size();
        collection.clear();
        this.currentEntry = null;
    }
}

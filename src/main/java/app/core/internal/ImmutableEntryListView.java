/*
 * Presents an ImmutableEntryList's flat key/value array as a list of immutable map entries,
 * building each entry on demand.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryListView extends ImmutableList {
    public final ImmutableEntryList list;

    public ImmutableEntryListView(ImmutableEntryList list) {
        super();
        this.list = list;
    }

    @Override
    public final int size() {
        return list.entryCount;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.list.entryCount, StringDecryptor.decrypt(""));
        // Keys and values are interleaved: key i sits at slot 2i and its value at 2i+1, so index 1
        // reads slots 2 and 3.
        Object obj = this.list.entries[i * 2];
        // A null key or value fails here instead of producing an entry that holds nulls.
        Objects.requireNonNull(obj);
        Object obj2 = this.list.entries[(i * 2) + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}

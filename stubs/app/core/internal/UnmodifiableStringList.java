// Replacement for protobuf-lite's UnmodifiableLazyStringList, renamed into this package by the app's build: a read-only view of a list of strings.
package app.core.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess {
    public final List delegate;

    public UnmodifiableStringList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return (String) delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}

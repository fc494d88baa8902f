/*
 * Walks the delegate list of an UnmodifiableStringList, returning each element as a String. remove
 * always throws, so the list cannot change through this iterator.
 */
package app.core.internal;

import java.util.Iterator;

public final class StringIterator implements Iterator {
	public final UnmodifiableStringList source;
	public final Iterator iterator;

	public StringIterator(UnmodifiableStringList unmodifiableStringList) {
		this.source = unmodifiableStringList;
		this.iterator = unmodifiableStringList.delegate.iterator();
	}

	@Override
	public final boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public final Object next() {
		return (String) iterator.next();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}

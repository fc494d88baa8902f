/*
 * Iterates a WrappedCollection's elements and guards each hasNext() and next() with a freshness
 * check. The owner is refreshed first, and if its elements collection is no longer the same object
 * captured at construction, ConcurrentModificationException is thrown. remove() removes through
 * the delegate, decrements the owner map's totalSize and lets the owner clean up.
 */
package app.core.internal;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class ConcurrentIterator implements Iterator {
    public final Collection expected;
    public final Iterator delegate;
    public final WrappedCollection owner;

    public ConcurrentIterator(WrappedCollection concurrentContainer) {
        this.owner = concurrentContainer;
        this.expected = concurrentContainer.elements;
        // Lists get a listIterator so that the delegate matches the list's own iteration.
        this.delegate = concurrentContainer.elements instanceof List ? ((List) concurrentContainer.elements).listIterator() : concurrentContainer.elements.iterator();
    }

    public ConcurrentIterator(WrappedCollection concurrentContainer, Iterator it) {
        this.owner = concurrentContainer;
        this.expected = concurrentContainer.elements;
        this.delegate = it;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
        WrappedCollection concurrentContainer = this.owner;
        // This decrement runs only after delegate.remove() succeeds, so a failing removal leaves
        // the shared total untouched.
        concurrentContainer.map.totalSize--;
        concurrentContainer.cleanUp();
    }

    public final void checkForComodification() {
        this.owner.refresh();
        // Uses identity, not equality: a replaced but equal collection still counts as modified.
        if (this.owner.elements != this.expected) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }
}

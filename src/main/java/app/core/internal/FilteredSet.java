/*
 * Live Set view over a backing set that exposes only the elements passing a predicate. Nothing is
 * copied, so every query asks or walks the backing collection and reflects its current contents.
 * Additions are checked with CollectionChecks.require on the filter result before being forwarded.
 * Removals only touch elements the filter accepts. size, isEmpty and toArray rescan the backing
 * collection on each call.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet<E> extends AbstractCollection<E> implements Set<E> {
    public final Predicate<? super E> filter;
    /**
     * Backing collection. Elements the filter rejects stay in it, untouched by this view's
     * removals.
     */
    public final Collection<E> unfiltered;

    public FilteredSet(Set<E> set, Predicate<? super E> predicate) {
        this.unfiltered = set;
        this.filter = predicate;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(E e) {
        CollectionChecks.require(this.filter.test(e));
        return this.unfiltered.add(e);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection<? extends E> collection) {
        // Every element is checked in a first pass, and then the whole collection is forwarded in
        // a single addAll call.
        Iterator<? extends E> it = collection.iterator();
        while (it.hasNext()) {
            CollectionChecks.require(this.filter.test(it.next()));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        Collection<E> collection = this.unfiltered;
        Predicate<? super E> predicate = this.filter;
        // For random-access lists this compacts in place. Elements failing the filter are shifted
        // left to index i, and the tail from i onward is cleared in one call. For example, with
        // [a,B,c,D] where B and D pass, the list becomes [a,c].
        if ((collection instanceof RandomAccess) && (collection instanceof List)) {
            List<E> list = (List<E>) collection;
            Objects.requireNonNull(predicate);
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                E e = list.get(i2);
                if (!predicate.test(e)) {
                    if (i2 > i) {
                        try {
                            list.set(i, e);
                        } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                            CollectionChecks.fallbackRemove(list, predicate, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Other collections remove passing elements through their iterator and keep the ones the
        // filter rejects.
        Iterator<E> it = collection.iterator();
        Objects.requireNonNull(predicate);
        while (it.hasNext()) {
            if (predicate.test(it.next())) {
                it.remove();
            }
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        boolean found;
        Collection<E> collection = this.unfiltered;
        Objects.requireNonNull(collection);
        // A backing collection that rejects the argument's type or a null is treated as not
        // containing it.
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            found = false;
        }
        // The filter is applied only after the backing collection reports the object as present,
        // so a present element that fails the filter reads as absent.
        if (found) {
            return this.filter.test((E) obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean containsAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        return SetMethods.equalsImpl(this, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int hashCode() {
        return SetMethods.hashImpl(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        // Stops at the first element that passes the filter. An empty backing set, or one where
        // nothing passes, returns true.
        Predicate predicate = this.filter;
        String errorMessage = StringDecryptor.decrypt("");
        int i = -1;
        Iterator it = this.unfiltered.iterator();
        CollectionChecks.checkNotNull(predicate, errorMessage);
        int i2 = 0;
        // i stays -1 unless some element passes the filter
        while (it.hasNext()) {
            if (predicate.test(it.next())) {
                i = i2;
                break;
            }
            i2++;
        }
        return i == -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator<E> iterator() {
        Iterator<E> it = this.unfiltered.iterator();
        Objects.requireNonNull(it);
        Predicate<? super E> predicate = this.filter;
        Objects.requireNonNull(predicate);
        // FilteringIterator wraps the backing iterator with the filter, and both toArray methods
        // build on it.
        return new FilteringIterator(it, predicate);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Goes through contains first, so an element the filter rejects is never removed from the
        // backing set, even if it is present there.
        return contains(obj) && this.unfiltered.remove(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection<?> collection) {
        Iterator<E> it = this.unfiltered.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            E e = it.next();
            // The filter is tested before membership, so rejected elements are kept whatever the
            // argument holds. For example, removeAll({x}) where x fails the filter returns false.
            if (this.filter.test(e) && collection.contains(e)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection<?> collection) {
        Iterator<E> it = this.unfiltered.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            E e = it.next();
            // Likewise, only elements that pass the filter and are missing from the argument are
            // dropped. Elements outside the view always stay.
            if (this.filter.test(e) && !collection.contains(e)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        // Scans the whole backing collection on each call, so the cost grows with the backing
        // size, not with the view size.
        Iterator<E> it = this.unfiltered.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (this.filter.test(it.next())) {
                count++;
            }
        }
        return count;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Collects the filtered iterator into a temporary ArrayList and converts that, so the
        // array holds only passing elements, in iteration order.
        Iterator<E> it = iterator();
        ArrayList arrayList = new ArrayList();
        CollectionChecks.fill(arrayList, it);
        return arrayList.toArray();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final <T> T[] toArray(T[] array) {
        Iterator<E> it = iterator();
        ArrayList arrayList = new ArrayList();
        CollectionChecks.fill(arrayList, it);
        return (T[]) arrayList.toArray(array);
    }
}

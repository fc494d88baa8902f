/*
 * Extends the filtered set view to SortedSet. Ordering comes from the backing sorted set, each
 * range view wraps the matching backing range in a new filtered view with the same predicate, and
 * first and last search for the nearest element the predicate accepts.
 */
package app.core.internal;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.SortedSet;

/**
 * A {@link SortedSet} view of the backing set that only exposes the elements accepted by the
 * filter.
 */
public final class FilteredSortedSet extends FilteredSet implements SortedSet {

    public FilteredSortedSet(SortedSet set, Predicate predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) unfiltered).comparator();
    }

    /**
     * Scans in ascending order and throws NoSuchElementException when no element passes the
     * filter.
     */
    @Override
    public final Object first() {
        Iterator iterator = unfiltered.iterator();
        Objects.requireNonNull(iterator);
        Predicate filter = this.filter;
        Objects.requireNonNull(filter);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (filter.test(element)) {
                return element;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The backing head set stays a live view of the original set, filtered by the same
        // predicate.
        return new FilteredSortedSet(((SortedSet) unfiltered).headSet(toElement), filter);
    }

    /**
     * Walks downward by shrinking the head set below each rejected element. If nothing passes,
     * last() on the empty head set throws NoSuchElementException.
     */
    @Override
    public final Object last() {
        SortedSet headSet = (SortedSet) unfiltered;
        while (true) {
            Predicate filter = this.filter;
            Object element = headSet.last();
            if (filter.test(element)) {
                return element;
            }
            headSet = headSet.headSet(element);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).subSet(fromElement, toElement), filter);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(fromElement), filter);
    }
}

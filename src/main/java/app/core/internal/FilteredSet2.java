package app.core.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Guava's unmodifiable intersection view of two sets (Sets.intersection), renamed into this package: the elements of
 * unfiltered that filter also holds, in unfiltered's order (FilteredIterator walks them). Name clash: FilteredSet is
 * the predicate-filtered set.
 */
public final class FilteredSet2 extends AbstractSet {
    public final Set unfiltered;
    public final Set filter;

    public FilteredSet2(Set unfiltered, Set filter) {
        this.unfiltered = unfiltered;
        this.filter = filter;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }

    @Override
    public final int size() {
        int size = 0;
        for (Object element : this.unfiltered) {
            if (this.filter.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.unfiltered.contains(element) && this.filter.contains(element);
    }
}

/*
 * Iterates over a FilteredSet2 by walking the unfiltered collection in order and returning only
 * elements that the filter set contains.
 */
package app.core.internal;

import java.util.Iterator;
import java.util.Set;

public final class FilteredIterator extends ComputedIterator {

    public final Iterator iterator;
    public final FilteredSet2 source;

    public FilteredIterator(FilteredSet2 filteredSet) {
        super();
        this.source = filteredSet;
        this.iterator = filteredSet.unfiltered.iterator();
    }

    @Override
    public final Object computeNext() {
        // Elements missing from the filter are consumed and dropped. The filter set is read again
        // on each step, so later changes to it affect the elements still to come.
        while (this.iterator.hasNext()) {
            Iterator it = this.iterator;
            Set set = this.source.filter;
            Object next = it.next();
            if (set.contains(next)) {
                return next;
            }
        }
        // No more matching elements: mark the iteration as finished
        this.state = 3;
        return null;
    }
}

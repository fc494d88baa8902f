package app.core.internal;

import java.util.Iterator;

// Iterator that returns only the values of the wrapped iterator accepted by the predicate.
public final class FilteringIterator extends ComputedIterator {
    public final Iterator iterator;
    public final Predicate comparator;

    public FilteringIterator(Iterator iterator, Predicate comparator) {
        this.iterator = iterator;
        this.comparator = comparator;
    }

    @Override
    public final Object computeNext() {
        Object result = null;

        do {
            if(!iterator.hasNext()) {
                state = 3;
                return null;
            }

            result = iterator.next();
        } while(!comparator.test(result));

        return result;
    }
}

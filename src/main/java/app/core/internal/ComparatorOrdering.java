/*
 * Adapts a plain Comparator to ChainableComparator by handing compare, equals, hashCode and
 * toString to the wrapped instance, so two wrappers around equal comparators are equal and hash
 * alike.
 */
package app.core.internal;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends ChainableComparator implements Serializable {

    public final Comparator comparator;

    /**
     * A null comparator is accepted here but makes every later call throw NullPointerException.
     */
    public ComparatorOrdering(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another ComparatorOrdering can be equal; a bare Comparator, even the wrapped one
        // itself, is not.
        if (!(obj instanceof ComparatorOrdering)) {
            return false;
        }
        return this.comparator.equals(((ComparatorOrdering) obj).comparator);
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}

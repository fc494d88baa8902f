/*
 * Singleton comparator that puts Comparable values in descending natural order by swapping the
 * arguments to compareTo. Its reversed form is NaturalOrdering.INSTANCE.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends ChainableComparator implements Serializable {

    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Objects.requireNonNull(comparable);
        // Identical references compare as equal without calling compareTo.
        if (comparable == comparable2) {
            return 0;
        }
        // Example: compare(3, 5) evaluates 5.compareTo(3), which is positive, so 5 sorts before 3.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final ChainableComparator reversed() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return StringDecryptor.decrypt("");
    }
}

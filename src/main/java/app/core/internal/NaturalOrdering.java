/*
 * A shared comparator that orders values by their own compareTo. reversed() returns the
 * ReverseNaturalOrdering singleton rather than a wrapping comparator.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends ChainableComparator implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Non-Comparable arguments throw a ClassCastException here.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Null on either side throws a NullPointerException before any comparison, so nulls are
        // never ordered.
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final ChainableComparator reversed() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        // The text comes from StringDecryptor, not from the instance's state.
        return StringDecryptor.decrypt("");
    }
}

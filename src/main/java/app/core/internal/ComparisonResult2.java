/*
 * Chains comparisons so that each step returns a ComparisonResult2 and calls can be strung
 * together, with sign() giving the final int. ACTIVE, also exposed as EQUAL and START, is where a
 * chain begins. GREATER and LESS are fixed results. The final methods only forward to the abstract
 * steps under other names.
 */
package app.core.internal;

import java.util.Comparator;

public abstract class ComparisonResult2 {
    public static final ComparisonResult2 ACTIVE = new ComparisonResult();
    public static final ComparisonResult2 EQUAL = ACTIVE;
    /**
     * Ready-made results built from 1 and -1. EQUAL is simply another name for ACTIVE.
     */
    public static final ComparisonResult2 GREATER = new EmptyNode(1);
    public static final ComparisonResult2 LESS = new EmptyNode(-1);

    public abstract ComparisonResult2 compareBooleans(boolean z, boolean z2);

    public abstract ComparisonResult2 compareBooleansReversed(boolean z, boolean z2);

    public abstract ComparisonResult2 compareInts(int i, int i2);

    public abstract ComparisonResult2 compareObjects(Object obj, Object obj2, Comparator comparator);

    public abstract int sign();

    // The chain's steps under the names TrackSelectionCandidate uses.
    public static final ComparisonResult2 START = ACTIVE;

    public final ComparisonResult2 compareFalseFirst(boolean left, boolean right) {
        return compareBooleans(left, right);
    }

    public final ComparisonResult2 compareTrueFirst(boolean left, boolean right) {
        return compareBooleansReversed(left, right);
    }

    public final ComparisonResult2 compareInt(int left, int right) {
        return compareInts(left, right);
    }

    public final ComparisonResult2 compareUsing(Object left, Object right, Comparator comparator) {
        return compareObjects(left, right, comparator);
    }

    /**
     * Ends a chain by returning sign() of whichever result the last step produced.
     */
    public final int result() {
        return sign();
    }
}

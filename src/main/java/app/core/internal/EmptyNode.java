/*
 * A ComparisonResult2 whose outcome is already settled. Every compare method ignores its arguments
 * and returns this same instance, so later steps in a comparison chain change nothing, and sign
 * returns the stored value.
 */
package app.core.internal;

import java.util.Comparator;

public final class EmptyNode extends ComparisonResult2 {
    /**
     * The value sign reports; no comparison method alters it.
     */
    public final int size;

    public EmptyNode(int size) {
        this.size = size;
    }

    @Override // app.core.internal.ComparisonResult2
    public final ComparisonResult2 compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override // app.core.internal.ComparisonResult2
    public final ComparisonResult2 compareBooleansReversed(boolean left, boolean right) {
        return this;
    }

    @Override // app.core.internal.ComparisonResult2
    public final ComparisonResult2 compareInts(int left, int right) {
        return this;
    }

    @Override // app.core.internal.ComparisonResult2
    public final ComparisonResult2 compareObjects(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override // app.core.internal.ComparisonResult2
    public final int sign() {
        return this.size;
    }
}

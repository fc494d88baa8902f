/*
 * Shared stateless predicate that returns true for any non-null argument.
 */
package app.core.internal;

public final class NonNullStringPredicate implements Predicate {
    public static final NonNullStringPredicate INSTANCE = new NonNullStringPredicate();

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        // A non-null argument that is not a String throws ClassCastException instead of returning.
        if (((String) obj) != null) {
            z = true;
        }
        return z;
    }
}

/*
 * Stateless CodeFilter that accepts exactly the codes 0, 1, 2 and 1000 and rejects every other
 * int.
 */
package app.core.internal;

public final class ValueChecker implements CodeFilter {
    public static final CodeFilter INSTANCE = new ValueChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 1000;
    }
}

/*
 * Singleton CodeFilter that accepts exactly the codes 0 to 4, so 5 and -1 are both rejected.
 */
package app.core.internal;

public final class ValidCodeChecker implements CodeFilter {
    public static final CodeFilter INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}

/*
 * Shared singleton filter that accepts only codes 0 through 3, so -1 or 4 is rejected.
 */
package app.core.internal;

public final class Validator implements CodeFilter {
    public static final CodeFilter INSTANCE = new Validator();

    @Override
    public boolean isValid(int code) {
        return code == 0 || code == 1 || code == 2 || code == 3;
    }
}

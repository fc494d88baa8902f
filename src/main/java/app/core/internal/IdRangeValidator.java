/*
 * Code filter that accepts only 0, 1, 2 and 3 and rejects any other int, including negatives.
 * INSTANCE is one shared instance.
 */
package app.core.internal;

public final class IdRangeValidator implements CodeFilter {
    public static final CodeFilter INSTANCE = new IdRangeValidator();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}

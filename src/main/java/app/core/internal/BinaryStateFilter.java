/*
 * Accepts only the code values 0 and 1 and rejects every other integer, through one shared
 * stateless INSTANCE.
 */
package app.core.internal;

public final class BinaryStateFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new BinaryStateFilter();

    @Override
    public final boolean isValid(int codeValue) {
        return codeValue == 0 || codeValue == 1;
    }
}

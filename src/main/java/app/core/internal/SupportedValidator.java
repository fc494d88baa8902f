/*
 * CodeFilter singleton that accepts only 1 and 2; 0, 3 and negatives fail.
 */
package app.core.internal;

public final class SupportedValidator implements CodeFilter {

    public static final CodeFilter INSTANCE = new SupportedValidator();

    @Override
    public boolean isValid(final int value) {
        return value == 1 || value == 2;
    }

}

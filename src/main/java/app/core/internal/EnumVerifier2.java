/*
 * Accepts a number only when SourceTypes.forNumber maps it to nonzero.
 */
package app.core.internal;

public final class EnumVerifier2 implements CodeFilter {
    public static final EnumVerifier2 INSTANCE = new EnumVerifier2();

    @Override
    public boolean isValid(int number) {
        return SourceTypes.forNumber(number) != 0;
    }
}

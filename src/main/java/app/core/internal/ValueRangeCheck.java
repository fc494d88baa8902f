package app.core.internal;

/**
 * Accepts the integer codes 0 through 4.
 */
public final class ValueRangeCheck implements CodeFilter {
    public static final CodeFilter INSTANCE = new ValueRangeCheck();

    /**
     * Determines whether the supplied integer is one of the accepted codes.
     *
     * @param code the integer value to validate
     * @return {@code true} if the code is between 0 and 4, {@code false} otherwise
     */
    @Override
    public final boolean isValid(int code) {
        return code == 0
            || code == 1
            || code == 2
            || code == 3
            || code == 4;
    }
}

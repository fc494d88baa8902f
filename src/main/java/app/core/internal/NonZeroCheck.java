/*
 * Accepts an int only when ValueCodec.encode maps it to a non-zero result.
 */
package app.core.internal;

public final class NonZeroCheck implements CodeFilter {
    public static final CodeFilter INSTANCE = new NonZeroCheck();

    @Override
    public final boolean isValid(int value) {
        return ValueCodec.encode(value) != 0;
    }
}

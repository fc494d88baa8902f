/*
 * Immutable holder of three ints, index, offset and length, each set once in the constructor.
 */
package app.core.internal;

public final class Range2 {
    public final int index;
    public final int offset;
    public final int length;

    public Range2(final int index, final int offset, final int length) {
        this.index = index;
        this.length = length;
        this.offset = offset;
    }
}

/*
 * Immutable pair of long offsets, start and end, with value equality. The constructor hands a
 * non-negative check for each offset to ErrorReporter.checkArgument, and ZERO, also published as
 * DEFAULT, holds 0 and 0.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ByteRange {
    public static final ByteRange ZERO = new ByteRange(0L, 0L);
    public static final ByteRange DEFAULT;
    public final long start;
    public final long end;

    static {
        ErrorReporter.checkArgument(Long.MAX_VALUE >= 0L);
        ErrorReporter.checkArgument(Long.MAX_VALUE >= 0L);
        ErrorReporter.checkArgument(Long.MAX_VALUE >= 0L);
        ErrorReporter.checkArgument(0L >= 0L);
        ErrorReporter.checkArgument(0L >= 0L);
        ErrorReporter.checkArgument(Long.MAX_VALUE >= 0L);
        DEFAULT = ZERO;
    }

    public ByteRange(long j, long j2) {
        ErrorReporter.checkArgument(j >= 0L);
        ErrorReporter.checkArgument(j2 >= 0L);
        this.start = j;
        this.end = j2;
    }

    @Override public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Two ranges are equal only when both offsets match and the classes are exactly the
            // same; null and any other class are unequal.
            if (ByteRange.class == obj.getClass()) {
                ByteRange other = (ByteRange) obj;
                return this.start == other.start && this.end == other.end;
            }
        }
        return false;
    }

    @Override public final int hashCode() {
        // Each long is truncated to an int before the two are combined. Start 0 and start
        // 4294967296 both hash as 0, so such ranges collide while staying unequal.
        return ((int) this.start) * 31 + ((int) this.end);
    }
}

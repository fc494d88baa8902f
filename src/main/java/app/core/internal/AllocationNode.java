/*
 * Holds one window of a linear position space: offset is the window start and limit is offset plus
 * 65536. The holder and the next link are set from outside this class.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class AllocationNode {
    @Nullable
    public ByteHolder allocation;
    public long limit;
    public long offset;
    @Nullable
    public AllocationNode next;

    public AllocationNode(long j) {
        reset(j, 65536);
    }

    /**
     * Converts an absolute position into an index relative to offset. For example, with offset
     * 131072, position 131100 gives 28. The allocation must be non-null, or this throws.
     */
    public final int translateOffset(long j) {
        long j2 = this.offset;
        long j3 = j - j2;
        ByteHolder byteHolder = this.allocation;
        Objects.requireNonNull(byteHolder);
        return (int) j3;
    }

    /**
     * May run only while no allocation is attached, or the state check fails. It moves the window
     * to start at j.
     */
    public final void reset(long j, int i) {
        Preconditions.checkState(this.allocation == null);
        this.offset = j;
        this.limit = ((long) 65536) + j;
    }
}

/*
 * Immutable description of a range within a Guava ByteSource, given as a start offset and a
 * length.
 */
package app.core.internal;

import com.google.common.io.ByteSource;

public final class Segment {
    public final long length;
    public final long offset;
    public final ByteSource source;

    public Segment(ByteSource source, long offset, long length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }
}

package app.core.internal;

import java.nio.ByteBuffer;

public final class BufferRange {

    public final ByteBuffer buffer;

    public final long offset;
    public final long length;

    public final long capacity;

    public final ByteBuffer extraBuffer;

    public BufferRange(
            ByteBuffer buffer, long offset, long length, long capacity, ByteBuffer extraBuffer) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
        this.capacity = capacity;
        this.extraBuffer = extraBuffer;
    }
}

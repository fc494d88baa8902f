/*
 * Reads bytes in order from its own duplicate of a ByteBuffer. The content is shared with the
 * caller's buffer, but the position moves independently of it. readInto copies bytes forward into
 * a target buffer, slice takes a view without moving the cursor, and position2 and seek read and
 * set that cursor.
 */
package app.core.internal;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader2
        implements Closeable {

    public final ByteBuffer buffer;

    public int readInto(ByteBuffer out) {
        // Returns -1 only when this buffer is used up and the target still has room. If the target
        // is already full, the result is 0.
        if (buffer.remaining() == 0 && out.remaining() > 0) {
            return -1;
        }

        int count = Math.min(out.remaining(), buffer.remaining());

        byte[] tmp = new byte[count];
        buffer.get(tmp);
        out.put(tmp);

        return count;
    }

    /**
     * The slice begins at start, and end becomes its limit counted from start, so end acts as a
     * length. For example, start 10 and end 4 give bytes 10 to 13. The saved position is restored
     * afterwards, so reading continues where it was.
     */
    public ByteBuffer slice(long start, long end) throws java.io.IOException {
        int saved = buffer.position();
        ((Buffer) buffer).position((int) start);

        ByteBuffer local = buffer.slice();
        ((Buffer) local).limit((int) end);

        ((Buffer) buffer).position(saved);
        return local;
    }

    public long position2() {
        return buffer.position();
    }

    public void seek(long pos) {
        ((Buffer) buffer).position((int) pos);
    }

    @Override
    public void close() {
    }

    public ByteBufferReader2(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }
}

/*
 * ByteArrayOutputStream whose backing array is borrowed from a BufferPool. The array is returned
 * to the pool when it is outgrown, on close and on finalize. Both write methods grow the array
 * before delegating, so the parent class never reallocates it itself.
 */
package app.core.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteStream(BufferPool pool, int initialCapacity) {
        this.pool = pool;
        // Requests at least 256 bytes; an initial capacity of 10 still asks the pool for 256.
        this.buf = pool.acquire(Math.max(initialCapacity, 256));
    }

    public final void ensureCapacity(int extra) {
        if (this.count + extra <= buf.length) {
            return;
        }
        // Grows to twice the needed size: with count 300 and extra 100 it acquires 800 bytes. The
        // used bytes are copied over before the old array goes back to the pool.
        byte[] grown = this.pool.acquire((this.count + extra) * 2);
        System.arraycopy(this.buf, 0, grown, 0, this.count);
        this.pool.release(this.buf);
        this.buf = grown;
    }

    @Override
    public final void close() throws IOException {
        this.pool.release(this.buf);
        // Clears the reference after release so this stream no longer holds the pooled array.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.release(this.buf);
    }

    @Override
    public final synchronized void write(int b) {
        // Capacity is ensured before super.write, so the write fits in the pooled array.
        ensureCapacity(1);
        super.write(b);
    }

    @Override
    public final synchronized void write(byte[] data, int offset, int length) {
        ensureCapacity(length);
        super.write(data, offset, length);
    }
}

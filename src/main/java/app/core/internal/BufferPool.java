package app.core.internal;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** A pool of byte arrays PooledByteStream takes its buffers from and gives them back to, up to a byte limit. */
public final class BufferPool {
    private final List<byte[]> byAge = new LinkedList<>();
    private final List<byte[]> bySize = new ArrayList<>(64);
    private final int limit;
    private int pooledBytes;

    public BufferPool(int limit) {
        this.limit = limit;
    }

    /** Returns a pooled array of at least {@code length} bytes, or a new one when none is big enough. */
    public synchronized byte[] acquire(int length) {
        for (int i = 0; i < bySize.size(); i++) {
            byte[] buffer = bySize.get(i);
            if (buffer.length >= length) {
                pooledBytes -= buffer.length;
                bySize.remove(i);
                byAge.remove(buffer);
                return buffer;
            }
        }
        return new byte[length];
    }

    /** Keeps {@code buffer} for later; the oldest arrays leave the pool while it holds more than its limit. */
    public synchronized void release(byte[] buffer) {
        if (buffer == null || buffer.length > limit) {
            return;
        }
        byAge.add(buffer);
        int index = 0;
        while (index < bySize.size() && bySize.get(index).length < buffer.length) {
            index++;
        }
        bySize.add(index, buffer);
        pooledBytes += buffer.length;
        while (pooledBytes > limit) {
            byte[] oldest = byAge.remove(0);
            bySize.remove(oldest);
            pooledBytes -= oldest.length;
        }
    }
}

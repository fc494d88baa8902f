package app.core.internal;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** A sample buffer handed to a decoder: the sample data, its time, flags and crypto info. */
public class ByteInputBuffer extends FlagHolder3 {
    public final CryptoBuffer formatHolder = new CryptoBuffer();
    // the sample data
    @Nullable public ByteBuffer supplementalData;
    // data that comes with the sample (read after it)
    @Nullable public ByteBuffer data;
    public boolean flags2;
    public long timeUs;
    // how the sample buffer is replaced when too small: 0 none, 1 heap, 2 direct
    public final int bufferReplacementMode;

    public ByteInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean isEndOfStream() {
        return hasFlag(4);
    }

    public final boolean isEncrypted() {
        return hasFlag(1073741824);
    }

    public final void ensureSpaceForWrite(int length) {
        ByteBuffer current = supplementalData;
        if (current == null) {
            supplementalData = createBuffer(length);
            return;
        }
        int position = current.position();
        int required = position + length;
        if (current.capacity() >= required) {
            supplementalData = current;
            return;
        }
        ByteBuffer replacement = createBuffer(required);
        replacement.order(current.order());
        if (position > 0) {
            current.flip();
            replacement.put(current);
        }
        supplementalData = replacement;
    }

    private ByteBuffer createBuffer(int size) {
        if (bufferReplacementMode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (bufferReplacementMode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        int capacity = supplementalData == null ? 0 : supplementalData.capacity();
        throw new IllegalStateException("Buffer too small (" + capacity + " < " + size + ")");
    }

    public void clear() {
        flags = 0;
        if (supplementalData != null) {
            supplementalData.clear();
        }
        if (data != null) {
            data.clear();
        }
        flags2 = false;
    }

    public final void clear2() {
        clear();
    }

    // makes the written sample (and supplemental) data readable
    public final void flip2() {
        if (supplementalData != null) {
            supplementalData.flip();
        }
        if (data != null) {
            data.flip();
        }
    }
}

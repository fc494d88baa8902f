package app.core.internal;

import java.nio.ByteBuffer;

// Collects the data of several input buffers into this one until a count or size limit is reached.
public final class LimitedBufferSink extends ByteInputBuffer {

    // Timestamp of the most recently appended buffer.
    public long lastTimestamp;

    // Current number of buffered items.
    public int bufferCount;

    // Max number of buffers to keep before rejecting. Default 32.
    public int maxBufferCount;

    public LimitedBufferSink() {
        super(2);
        this.maxBufferCount = 32;
    }

    public final boolean hasBuffers() {
        return bufferCount > 0;
    }

    // Appends the buffer's data. Returns true if appended.
    public final boolean append(ByteInputBuffer buffer) {
        Preconditions.checkArgument(!buffer.hasFlag(1073741824));
        Preconditions.checkArgument(!buffer.hasFlag(268435456));
        Preconditions.checkArgument(!buffer.hasFlag(4));

        if (hasBuffers()) {
            // If already at max buffers, reject
            if (bufferCount >= maxBufferCount) {
                return false;
            }

            // Check maximum combined data size
            ByteBuffer incomingSupBuf = buffer.supplementalData;
            if (incomingSupBuf != null) {
                java.nio.ByteBuffer curData = this.supplementalData;
                if (curData != null) {
                    int currentLimit = curData.position();

                    int total = currentLimit + incomingSupBuf.remaining();
                    if (total > 3072000) {
                        return false;
                    }
                }
            }
        }

        int cnt = bufferCount;
        bufferCount = cnt + 1;

        if (cnt == 0) {
            timeUs = buffer.timeUs;
            boolean isKey = buffer.hasFlag(1);
            if (isKey) {
                flags = 1;
            }
        }

        ByteBuffer incoming2 = buffer.supplementalData;
        if (incoming2 != null) {
            ensureSpaceForWrite(incoming2.remaining());
            supplementalData.put(incoming2);
        }

        lastTimestamp = buffer.timeUs;
        return true;
    }

    @Override
    public final void clear() {
        super.clear();
        bufferCount = 0;
    }
}

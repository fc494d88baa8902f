/*
 * Finds the packet whose timestamp lies near a target time within a window of 188-byte
 * transport-stream packets. seek reads the window into a reusable buffer, reads each packet's
 * timestamp for pid, and adjusts it through the DataSource2. reset empties the buffer.
 */
package app.core.internal;

public final class TsSeekSource implements SeekableExtractor {
    public final ByteBufferReader buffer = new ByteBufferReader();
    public final int pid;
    public final DataSource2 timestampAdjuster;

    public TsSeekSource(int i, DataSource2 dataSource2) {
        this.pid = i;
        this.timestampAdjuster = dataSource2;
    }

    @Override
    public final SeekResult seek(InputStream2 inputStream2, long targetTime) {
        long position = inputStream2.getPosition();
        // The window is 112800 bytes, or whatever remains before the input length if that is less.
        int min = (int) Math.min(112800L, inputStream2.getLength() - position);
        this.buffer.ensureCapacity(min);
        inputStream2.readFully(this.buffer.data, 0, min, false);
        ByteBufferReader reader = this.buffer;
        int limit = reader.limit;
        long lastPacketEnd = -1L;
        long lastPtsOffset = -1L;
        // This value means no timestamp has been seen yet; readPts returns the same value for a
        // packet without one.
        long lastPts = -9223372036854775807L;
        // 188 is the packet size
        while (reader.bytesLeft() >= 188) {
            byte[] data = reader.data;
            int syncPosition;
            // scan forward to the next sync byte (71)
            for (syncPosition = reader.position; syncPosition < limit && data[syncPosition] != 71; syncPosition++) {
            }
            int packetEnd = syncPosition + 188;
            if (packetEnd > limit) {
                break;
            }
            long readPts = shared.util.ParcelUtils.readPts(reader, syncPosition, this.pid);
            if (readPts != -9223372036854775807L) {
                long adjust = this.timestampAdjuster.adjust(readPts);
                if (adjust > targetTime) {
                    // A first timestamp past the target gives seekTo with the window start; a
                    // later one gives the previous timestamped packet's offset.
                    if (lastPts == -9223372036854775807L) {
                        return SeekResult.seekTo(adjust, position);
                    }
                    return SeekResult.atPosition(position + lastPtsOffset);
                }
                lastPtsOffset = syncPosition;
                // Close enough to stop here: with target 500000, an adjusted 450000 returns this
                // packet's offset.
                if (100000L + adjust > targetTime) {
                    return SeekResult.atPosition(position + lastPtsOffset);
                }
                lastPts = adjust;
            }
            reader.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // If the window ends without passing the target, the last timestamp and the end of the
        // last full packet are returned, or UNSEEKABLE when no timestamp was found.
        return lastPts != -9223372036854775807L ? SeekResult.between(lastPts, position + lastPacketEnd) : SeekResult.UNSEEKABLE;
    }

    @Override
    public final void reset() {
        byte[] bArr = Constants5.EMPTY_BYTES;
        int length = bArr.length;
        ByteBufferReader byteBufferReader = this.buffer;
        byteBufferReader.data = bArr;
        byteBufferReader.limit = 0;
        byteBufferReader.position = 0;
    }
}

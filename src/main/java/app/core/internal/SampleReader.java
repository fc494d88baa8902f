/*
 * Holds sample-reading state: a data source, a scratch byte reader, three flags, and three
 * positions that start at Long.MIN_VALUE + 1.
 */
package app.core.internal;

public final class SampleReader {
    public final DataSource2 sampleBuffer = new DataSource2();
    public final ByteBufferReader scratchBuffer = new ByteBufferReader();
    public boolean inputEnded;
    public boolean hasOutputFormat;
    public boolean hasPendingData;
    public long startPositionUs = -9223372036854775807L;
    public long endPositionUs = -9223372036854775807L;
    public long lastPositionUs = -9223372036854775807L;

    public final int readSample(InputStream2 input) {
        ByteBufferReader parsableBytes = this.scratchBuffer;
        byte[] bytes = Constants5.EMPTY_BYTES;
        int length = bytes.length;
        // Points the scratch reader at the shared empty array with position and limit zero, marks
        // data as pending, rewinds the input's peek position, and reports 0 on every call.
        parsableBytes.data = bytes;
        parsableBytes.position = 0;
        parsableBytes.limit = 0;
        this.hasPendingData = true;
        input.resetPeekPosition();
        return 0;
    }
}

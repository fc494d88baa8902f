package app.core.internal;

public final class SampleReader {
    public final SampleDataBuffer sampleBuffer = new SampleDataBuffer();
    public final ByteBufferReader scratchBuffer = new ByteBufferReader();
    public boolean inputEnded;
    public boolean hasOutputFormat;
    public boolean hasPendingData;
    public long startPositionUs = -9223372036854775807L;
    public long endPositionUs = -9223372036854775807L;
    public long lastPositionUs = -9223372036854775807L;

    public final int readSample(SampleInput input) {
        ByteBufferReader parsableBytes = this.scratchBuffer;
        byte[] bytes = ByteConstants.EMPTY_BYTES;
        int length = bytes.length;
        parsableBytes.data = bytes;
        parsableBytes.position = 0;
        parsableBytes.limit = 0;
        this.hasPendingData = true;
        input.open();
        return 0;
    }
}

// Replacement for ExoPlayer's SingleSampleExtractor, renamed into this package by the app's build: hands the whole input on as one key-frame sample (a still image) of the given mime type.
package app.core.internal;

public final class ChunkReader {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int READ_LENGTH = 1024;
    private static final int TRACK_TYPE_IMAGE = 4;

    public final int fileSignature;
    public final int fileSignatureLength;
    public final String containerMimeType;
    private TrackOutput trackOutput;
    private int size;
    private boolean done;

    public ChunkReader(int fileSignature, int fileSignatureLength, String containerMimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.containerMimeType = containerMimeType;
    }

    public void init(ExtractorOutput output) {
        trackOutput = output.track(0, TRACK_TYPE_IMAGE);
        output.seekMap(new UnseekableSeekMap(TIME_UNSET, 0));
        output.endTracks();
        trackOutput.format(new ClientContext(new FormatBuilder().setMimeType(containerMimeType)));
    }

    /** Appends the next chunk of the input to the sample; at the end of the input, commits it and returns -1. */
    public int read(InputStream2 input, PositionHolder positionHolder) {
        if (done) {
            return -1;
        }
        int read = trackOutput.sampleDataFromExtractorInput(input, READ_LENGTH, true);
        if (read == -1) {
            trackOutput.sampleMetadata(0, 1, size, 0, null);
            done = true;
            return -1;
        }
        size += read;
        return 0;
    }

    public void seek(long position, long timeUs) {
        if (position == 0) {
            size = 0;
            done = false;
        }
    }
}

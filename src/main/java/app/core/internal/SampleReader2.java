package app.core.internal;

/**
 * ExoPlayer's WAV output writer, renamed into this package (PcmExtractor writes the sample data of a WAV stream through
 * it; name clash: SampleReader is the TS duration reader): takes up to bytesLeft bytes of sample data (true once all
 * data is taken), learns where the sample data lies, and starts again from a new position.
 */
public interface SampleReader2 {
    boolean consume(InputStream2 input, long bytesLeft) throws java.io.IOException;

    void markSampleEnd(int dataStart, long dataEnd) throws ParserException;

    void seek(long position);
}

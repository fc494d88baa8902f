package app.core.internal;

/** A writer of one WAV stream's samples (AdpcmDecoder decodes IMA ADPCM blocks into PCM samples). */
public interface SampleDecoder {
    /** Reads up to maxSampleCount bytes from the input and writes what is complete; true once the input has ended. */
    boolean readAndDecode(InputStream2 input, long maxSampleCount);

    /** Starts again at timeUs (a seek) with nothing pending. */
    void seek(long timeUs);

    /** The sample data runs from dataStart to dataEnd: gives the seek map and the output format. */
    void emitFormat(int dataStart, long dataEnd);
}

// Replacement for ExoPlayer's TrackOutput, renamed into this package by the app's build: receives one track's format, sample data and sample metadata from an extractor.
package app.core.internal;

public interface TrackOutput {
    void format(ClientContext format);

    int sampleDataFromInput(InputStream2 input, int length, boolean allowEndOfInput, int sampleDataPart);

    void sampleData(ByteBufferReader data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData);

    default int sampleDataFromExtractorInput(InputStream2 input, int length, boolean allowEndOfInput) {
        return sampleDataFromInput(input, length, allowEndOfInput, 0);
    }

    default void sampleDataFromParsable(ByteBufferReader data, int length) {
        sampleData(data, length, 0);
    }

    default void sampleData(ByteBufferReader data, int length) {
        sampleData(data, length, 0);
    }

    default void appendSampleData(ByteBufferReader data, int length, int sampleDataPart) {
        sampleData(data, length, sampleDataPart);
    }
}

/*
 * Extractor that recognizes a stream by two four-byte constants and passes init, read and seek to
 * a ChunkReader. sniff only peeks: it compares bytes 0–3, skips 4–7, and then compares bytes 8–11.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class WebpExtractor implements Extractor {
    public static final ConfigHolder8 FACTORY = UriExtractorFactory.INSTANCE;
    public final ChunkReader delegate;
    /**
     * A four-byte scratch buffer reused for each peek in sniff.
     */
    public final ByteBufferReader scratch = new ByteBufferReader(4);

    public WebpExtractor() {
        this.delegate = new ChunkReader(-1, -1, StringDecryptor.decrypt(""));
    }

    @Override
    public void init(ExtractorOutput callback) {
        this.delegate.init(callback);
    }

    @Override
    public boolean sniff(InputStream2 inputStream) {
        // The reset before each peek makes readUnsignedInt read the four new bytes from their
        // start.
        this.scratch.reset(4);
        byte[] data = this.scratch.data;
        InputStream2 extractorInput = inputStream;
        extractorInput.peekFully(data, 0, 4, false);
        // A mismatch in the first four bytes rejects the stream without peeking further.
        if (this.scratch.readUnsignedInt() != 1380533830) {
            return false;
        }
        // This moves the peek position past bytes 4–7, so the next peek compares bytes 8–11.
        extractorInput.advancePeekPosition(4, false);
        this.scratch.reset(4);
        extractorInput.peekFully(this.scratch.data, 0, 4, false);
        return this.scratch.readUnsignedInt() == 1464156752;
    }

    @Override
    public int read(InputStream2 inputStream, PositionHolder positionHolder) {
        return this.delegate.read(inputStream, positionHolder);
    }

    @Override
    public void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }
}

// Replacement for ExoPlayer's ExtractorInput, renamed into this package by the app's build: the bytes of a media stream as an extractor reads, skips and peeks at them.
package app.core.internal;

public interface InputStream2 {
    int read(byte[] buffer, int offset, int length);

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);

    int skip(int length);

    boolean skipFully(int length, boolean allowEndOfInput);

    void skipFully(int length);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}

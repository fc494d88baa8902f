// Replacement for ExoPlayer's BinarySearchSeeker.TimestampSeeker, renamed into this package by the app's build: searches a read range of the stream for a time.
package app.core.internal;

public interface SeekableExtractor {
    SeekResult seek(InputStream2 input, long targetTimeUs);

    void reset();
}

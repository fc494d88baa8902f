// Replacement for ExoPlayer's Extractor, renamed into this package by the app's build: reads a container stream from an InputStream2 and writes its tracks to an ExtractorOutput.
package app.core.internal;

import java.io.IOException;

public interface Extractor {
    void init(ExtractorOutput output);

    boolean sniff(InputStream2 input) throws IOException;

    int read(InputStream2 input, PositionHolder positionHolder) throws IOException;

    void seek(long position, long timeUs);

    default void release() {
    }
}

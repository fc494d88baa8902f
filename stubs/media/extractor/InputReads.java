// Replacement for ExoPlayer's ExtractorUtil, renamed into this package by the app's build: peeks bytes of an extractor input, telling the end of the input apart from a failure.
package media.extractor;

import app.core.internal.InputStream2;

public final class InputReads {
    private InputReads() {
    }

    /** Peeks length bytes into target; false when the input ends first and quiet is set. */
    public static boolean readFullyQuietly(InputStream2 input, byte[] target, int length, boolean quiet) {
        return input.peekFully(target, 0, length, quiet);
    }
}

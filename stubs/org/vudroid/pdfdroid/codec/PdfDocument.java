// Stand-in for VuDroid's native PDF codec (a native renderer, never on Maven): there is no native library here, so
// opening a document fails the way the codec reports a failure, with a RuntimeException.
package org.vudroid.pdfdroid.codec;

public class PdfDocument {
    private final long handle;

    public PdfDocument(long handle) {
        this.handle = handle;
    }

    /** Opens a PDF and returns the native handle; always fails here (no native codec). */
    public static long open(int maxStore, String path, String password) {
        throw new RuntimeException("native PDF codec not available: " + path);
    }
}

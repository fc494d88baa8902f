// Replacement for mp4parser's IsoFile, renamed into this package by the app's build: the top-level box container over a
// whole buffer, its boxes parsed on demand by the given box parser.
package app.core.internal;

public final class ByteSlice extends RecordIterator {
    public ByteSlice(ByteBufferReader2 source, Marker4 parser) {
        this.stream = source;
        this.decoder = parser;
        this.position = source.position2();
        this.limit = source.buffer.limit();
    }
}

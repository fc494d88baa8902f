/*
 * Extends ChunkedBuffer with a handler that consumes each ready buffer without reading its
 * contents.
 */
package app.core.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipReader extends ChunkedBuffer {
    /**
     * Passes the string straight to ChunkedBuffer.
     */
    public SkipReader(String str) {
        super(str);
    }

    // Skips all remaining bytes of the buffer.
    @Override
    public final void onBufferReady(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteBuffer.remaining());
    }
}

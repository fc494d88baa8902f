/*
 * Handles one framed region of a stream reader. writeFrame records where the payload starts and
 * how long it is, moves the reader past it, and at once loads and hands the bytes off.
 * ensureLoaded slices the recorded region from the source only while ready is false. consumeBuffer
 * passes the rewound buffer to the subclass's onBufferReady and then drops it. Both of those
 * methods are synchronized on the instance, so a load and a consume never interleave.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ChunkedBuffer implements StreamHandler {
    public static final Logger4 logger = Logger4.create(ChunkedBuffer.class);
    public ByteBuffer buffer;
    public final String name;
    /**
     * Length of the framed region; -1 until the first writeFrame.
     */
    public long offset = -1;
    public long position;
    public boolean ready;
    public boolean finished;
    public ByteBufferReader2 source;

    @Override // app.core.internal.StreamHandler
    public final void setListener(TagInterface tagInterface) {
    }

    public ChunkedBuffer(String str) {
        this.name = str;
        // Starting ready lets ensureLoaded do nothing until a frame has been written.
        this.ready = true;
        this.finished = true;
    }

    @Override // app.core.internal.StreamHandler
    public final String getName() {
        return this.name;
    }

    public final synchronized void ensureLoaded() {
        if (!this.ready) {
            try {
                Logger4 log = logger;
                log.log(StringDecryptor.decrypt("").concat(this.name));
                this.buffer = this.source.slice(this.position, this.offset);
            } catch (IOException e) {
                // The IOException is rethrown unchecked before ready is set, so ready stays false
                // and a later ensureLoaded tries the slice again.
                throw new RuntimeException(e);
            }
            this.ready = true;
        }
    }

    public abstract void onBufferReady(ByteBuffer byteBuffer);

    public final synchronized void consumeBuffer() {
        ensureLoaded();
        Logger4 log = logger;
        log.log(StringDecryptor.decrypt("").concat(this.name));
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            this.finished = true;
            // Rewinding lets the subclass see the buffer from its start even if it was read
            // before.
            byteBuffer.rewind();
            onBufferReady(byteBuffer);
            if (byteBuffer.remaining() > 0) {
                byteBuffer.slice();
            }
            // Dropping the buffer means a second consumeBuffer with no new frame passes nothing to
            // onBufferReady.
            this.buffer = null;
        }
    }

    @Override // app.core.internal.StreamHandler
    public final void writeFrame(ByteBufferReader2 reader, ByteBuffer byteBuffer, long length, Marker4 marker) {
        // The position is captured before the seek below, so the slice covers exactly the bytes
        // skipped: at position 100 with length 20 the reader moves to 120, and the slice is taken
        // from 100 with length 20.
        this.position = reader.position2();
        byteBuffer.remaining();
        this.offset = length;
        this.source = reader;
        reader.seek(reader.position2() + length);
        this.ready = false;
        this.finished = false;
        consumeBuffer();
    }
}

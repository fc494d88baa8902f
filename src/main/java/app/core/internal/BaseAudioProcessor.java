/*
 * Base for an audio processing stage. Subclasses choose the output format in onConfigure and write
 * samples into the buffer from replaceOutputBuffer. getBuffer hands that buffer out once, so
 * isFinished turns true only after reset marks the input ended and the output has been taken.
 * flush keeps the formats, while release also clears the buffer and every format.
 */
package app.core.internal;

import androidx.annotation.CallSuper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements BufferChannel {
    public boolean inputEnded;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public StreamFormat inputFormat;
    public StreamFormat outputFormat;
    public StreamFormat pendingInputFormat;
    public StreamFormat pendingOutputFormat;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = BufferChannel.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        StreamFormat streamFormat = StreamFormat.UNSET;
        this.inputFormat = streamFormat;
        this.outputFormat = streamFormat;
        this.pendingInputFormat = streamFormat;
        this.pendingOutputFormat = streamFormat;
    }

    /**
     * Reuses the owned buffer when its capacity is large enough, clearing position and limit so
     * writing starts at 0. Otherwise it allocates a direct native-order buffer of exactly size
     * bytes. Either way, that buffer becomes the next getBuffer result.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    @Override
    public boolean isReady() {
        return this.outputFormat != StreamFormat.UNSET;
    }

    @Override
    public final StreamFormat process(StreamFormat streamFormat) throws AudioFormatException {
        this.inputFormat = streamFormat;
        // The subclass result is returned only when isReady accepts it. If onConfigure throws
        // AudioFormatException, inputFormat has already been updated.
        this.outputFormat = onConfigure(streamFormat);
        return isReady() ? this.outputFormat : StreamFormat.UNSET;
    }

    @Override
    @CallSuper
    public ByteBuffer getBuffer() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Ownership passes to the caller, so a second call before new output returns EMPTY_BUFFER.
        this.outputBuffer = BufferChannel.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        this.outputBuffer = BufferChannel.EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    @CallSuper
    public boolean isFinished() {
        // This is an identity check: output counts as drained only while the field holds the
        // shared EMPTY_BUFFER instance.
        return this.inputEnded && this.outputBuffer == BufferChannel.EMPTY_BUFFER;
    }

    @Override
    public final void release() {
        flush();
        this.buffer = BufferChannel.EMPTY_BUFFER;
        StreamFormat streamFormat = StreamFormat.UNSET;
        this.inputFormat = streamFormat;
        this.outputFormat = streamFormat;
        this.pendingInputFormat = streamFormat;
        this.pendingOutputFormat = streamFormat;
        onReset();
    }

    public void onFlush() {
    }

    public void onReset() {
    }

    @Override
    public final void reset() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    public void onQueueEndOfStream() {
    }

    public abstract StreamFormat onConfigure(StreamFormat streamFormat) throws AudioFormatException;
}

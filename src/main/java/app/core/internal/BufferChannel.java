/*
 * Declares a stage that takes a StreamFormat, accepts input ByteBuffers and hands out output
 * buffers, with readiness, flush, finish, reset and release controls; EMPTY_BUFFER is one shared
 * zero-capacity direct buffer.
 */
package app.core.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferChannel {

    /** Shared empty direct buffer in native byte order. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    StreamFormat process(StreamFormat format) throws AudioFormatException;

    void write(ByteBuffer inputBuffer);

    boolean isReady();

    ByteBuffer getBuffer();

    void flush();

    boolean isFinished();

    void reset();

    void release();

}

/*
 * Stream handler that does not parse a box's payload but records its byte range in the inherited
 * iterator fields and seeks past it.
 */
package app.core.internal;

import java.nio.ByteBuffer;

import app.listeners.StringDecryptor;

public final class BoxReader extends RecordIterator implements StreamHandler {
    public final String tag = StringDecryptor.decrypt("");

    public BoxReader() {
        StringDecryptor.decrypt("");
    }

    @Override // app.core.internal.StreamHandler
    public final String getName() {
        return this.tag;
    }

    @Override // app.core.internal.StreamHandler
    public final void setListener(TagInterface tagInterface) {
    }

    @Override // app.core.internal.StreamHandler
    public final void writeFrame(ByteBufferReader2 stream, ByteBuffer buffer, long dataSize, Marker4 decoder) {
        stream.position2();
        buffer.remaining();
        buffer.remaining();
        this.stream = stream;
        // position is the payload start; after the seek by dataSize, limit marks its end, e.g. a
        // start of 100 and a dataSize of 40 give a limit of 140.
        this.position = stream.position2();
        stream.seek(stream.position2() + dataSize);
        this.limit = stream.position2();
        this.decoder = decoder;
    }
}

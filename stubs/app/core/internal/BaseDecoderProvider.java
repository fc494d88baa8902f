// Replacement for mp4parser's AbstractBoxParser, renamed into this package by the app's build: reads one ISO box header
// (32-bit size, 4-character type, 64-bit large size, 'uuid' user type) and hands the box body to the box that the
// subclass creates for that type.
package app.core.internal;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class BaseDecoderProvider implements Marker4 {
    private static final String USER_TYPE_BOX = "uuid";

    public abstract StreamHandler createDecoder(String boxType, byte[] userType, String parentType);

    public StreamHandler decodeFrame(ByteBufferReader2 stream, TagInterface parent) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(32);
        readFully(stream, header, 8);
        ((Buffer) header).position(0);
        long size = header.getInt() & 0xffffffffL;
        if (size > 1 && size < 8) {
            throw new IOException("box size " + size + " is smaller than its header");
        }
        byte[] typeBytes = new byte[4];
        header.get(typeBytes);
        String type = new String(typeBytes, StandardCharsets.ISO_8859_1);
        long headerSize = 8;
        if (size == 1) {
            readFully(stream, header, 8);
            size = header.getLong(8);
            headerSize = 16;
        } else if (size == 0) {
            size = stream.buffer.limit() - stream.position2() + headerSize;
        }
        byte[] userType = null;
        if (USER_TYPE_BOX.equals(type)) {
            readFully(stream, header, 16);
            userType = new byte[16];
            ((Buffer) header).position((int) headerSize);
            header.get(userType);
            headerSize += 16;
        }
        String parentType = parent instanceof StreamHandler ? ((StreamHandler) parent).getName() : "";
        StreamHandler box = createDecoder(type, userType, parentType);
        box.setListener(parent);
        ((Buffer) header).position(0);
        ((Buffer) header).limit((int) headerSize);
        box.writeFrame(stream, header, size - headerSize, this);
        return box;
    }

    private static void readFully(ByteBufferReader2 stream, ByteBuffer into, int count) throws EOFException {
        ByteBuffer part = ByteBuffer.allocate(count);
        if (stream.readInto(part) != count) {
            throw new EOFException();
        }
        into.put(part.array());
    }
}

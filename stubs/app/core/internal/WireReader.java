// Replacement for protobuf-lite's CodedInputStream, renamed into this package by the app's build: reads wire-format tags and values from a byte array.
package app.core.internal;

public final class WireReader {
    private final byte[] buffer;
    private int pos;
    private final int limit;
    public int lastTag;

    public WireReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public boolean isAtEnd() {
        return pos >= limit;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws PoolException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw PoolException.newProtocolError();
        }
        return lastTag;
    }

    /** Fails unless the last tag read is the given one (0 = the input ended cleanly). */
    public void checkLastTag(int value) throws PoolException {
        if (lastTag != value) {
            throw PoolException.newProtocolError();
        }
    }

    public long readRawVarint64() throws PoolException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw PoolException.newCorrupt();
    }

    public long readRawLittleEndian(int bytes) throws PoolException {
        long result = 0;
        for (int i = 0; i < bytes; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public ByteString readBytes() throws PoolException {
        int size = (int) readRawVarint64();
        if (size < 0 || size > limit - pos) {
            throw PoolException.newCorrupt();
        }
        ByteString bytes = ByteString.copyFrom(buffer, pos, size);
        pos += size;
        return bytes;
    }

    /** Skips the value of the given tag; false for an end-group tag. */
    public boolean skipField(int tag) throws PoolException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian(8);
                return true;
            case 2:
                readBytes();
                return true;
            case 3:
                int endTag = (tag >>> 3) << 3 | 4;
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                checkLastTag(endTag);
                return true;
            case 4:
                return false;
            case 5:
                readRawLittleEndian(4);
                return true;
            default:
                throw PoolException.newProtocolError();
        }
    }

    private byte readRawByte() throws PoolException {
        if (pos >= limit) {
            throw PoolException.newCorrupt();
        }
        return buffer[pos++];
    }
}

// Replacement for protobuf-lite's CodedInputStreamReader, renamed into this package by the app's build: the field-at-a-time reader a schema merges from, over a WireReader.
package app.core.internal;

public final class CodedInputBuffer extends InputBuffer {
    private final WireReader input;

    private CodedInputBuffer(WireReader input) {
        this.input = input;
    }

    public static CodedInputBuffer forInput(WireReader input) {
        return new CodedInputBuffer(input);
    }

    @Override
    public int nextField() throws PoolException {
        tag = input.readTag();
        if (tag == 0 || (tag & 7) == 4) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    @Override
    public boolean skipField() throws PoolException {
        if (input.isAtEnd() || (tag & 7) == 4) {
            return false;
        }
        return input.skipField(tag);
    }

    @Override
    public int readUInt32() throws PoolException {
        return (int) input.readRawVarint64();
    }

    @Override
    public long readVarint64() throws PoolException {
        return input.readRawVarint64();
    }

    @Override
    public long readFixed64() throws PoolException {
        return input.readRawLittleEndian(8);
    }

    @Override
    public int readFixed32() throws PoolException {
        return (int) input.readRawLittleEndian(4);
    }

    @Override
    public ByteString readBytes() throws PoolException {
        return input.readBytes();
    }
}

/*
 * Holds a size and an offset, both taken from the first eight bytes read from a stream.
 */
package app.core.internal;

public final class BoxHeader {
    public final int size;
    public final long offset;

    public BoxHeader(int size, long offset) {
        this.size = size;
        this.offset = offset;
    }

    /**
     * Reads exactly eight bytes into the start of the reader's buffer and rewinds to 0, so bytes 0
     * to 3 become size and bytes 4 to 7 become offset, read as unsigned.
     */
    public static BoxHeader read(InputStream2 input, ByteBufferReader parsableBytes) {
        input.readFully(parsableBytes.data, 0, 8, false);
        parsableBytes.setPosition(0);
        return new BoxHeader(parsableBytes.readInt(), parsableBytes.readUnsignedInt());
    }

}

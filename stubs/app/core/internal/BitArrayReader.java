// Replacement for ExoPlayer's ParsableBitArray, renamed into this package by the app's build: reads values of any bit width from a byte array.
package app.core.internal;

public final class BitArrayReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitArrayReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads numBits bits into buffer from byte offset on; a last partial byte takes the high bits. */
    public void readBytes(byte[] buffer, int offset, int numBits) {
        int fullBytes = numBits / 8;
        for (int i = 0; i < fullBytes; i++) {
            buffer[offset + i] = (byte) readBits(8);
        }
        int rest = numBits - fullBytes * 8;
        if (rest > 0) {
            int index = offset + fullBytes;
            buffer[index] = (byte) ((buffer[index] & (0xFF >> rest)) | (readBits(rest) << (8 - rest)));
        }
    }

    public void skipBits(int numBits) {
        setPosition(byteOffset * 8 + bitOffset + numBits);
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}

/*
 * Holds state for reading clock timestamps from a byte stream and offers two static decoders:
 * parseScr pulls a 33-bit clock value from 9 bytes after checking fixed marker bits, and
 * readIntBigEndian reads a 4-byte integer. init points dataBuffer at Constants5.DATA with nothing
 * readable, sets hasOutputFormat and resets the input's peek position. Time fields start at
 * -9223372036854775807L, the same value parseScr returns for short or malformed input.
 */
package app.core.internal;

/**
 * Extracts clock reference timestamps from packet headers.
 */
public final class TimestampReader {
    public final DataSource2 scratch;
    public final ByteBufferReader dataBuffer;
    public boolean seenFirstPacket;
    public boolean hasOutputFormat;
    public long pcrBaseUs;
    public long ptsUs;
    public long lastTimestamp;
    public boolean hasTimestamp;

    public TimestampReader() {
        this.scratch = new DataSource2();
        this.dataBuffer = new ByteBufferReader();
        this.seenFirstPacket = false;
        this.hasTimestamp = false;
        this.pcrBaseUs = -9223372036854775807L;
        this.ptsUs = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
    }

    public static long parseScr(ByteBufferReader buffer) {
        // The position is saved so the bytes are only peeked; setPosition restores it after the
        // copy.
        int position = buffer.position;
        // With fewer than 9 bytes left the sentinel is returned and the buffer does not move.
        if (buffer.remaining() < 9) {
            return -9223372036854775807L;
        }
        
        byte[] scrData = new byte[9];
        System.arraycopy(buffer.data, buffer.position, scrData, 0, scrData.length);
        buffer.position += scrData.length;
        buffer.setPosition(position);
        
        byte b = scrData[0];
        // These checks test fixed bits in bytes 0, 2, 4, 5 and 8; any mismatch returns the
        // sentinel.
        if ((b & 196) != 68) {
            return -9223372036854775807L;
        }
        
        byte b2 = scrData[2];
        if ((b2 & 4) != 4) {
            return -9223372036854775807L;
        }
        
        byte b3 = scrData[4];
        if ((b3 & 4) != 4) {
            return -9223372036854775807L;
        }
        
        byte b4 = scrData[5];
        if ((b4 & 1) != 1) {
            return -9223372036854775807L;
        }
        
        byte b5 = scrData[8];
        if ((b5 & 3) != 3) {
            return -9223372036854775807L;
        }
        
        // Bits gather high to low: byte 0 bits 3-5 as 32-30, byte 0 bits 0-1 as 29-28, byte 1 as
        // 27-20, byte 2 bits 3-7 as 19-15, byte 2 bits 0-1 as 14-13, byte 3 as 12-5, and byte 4
        // bits 3-7 as 4-0.
        long scr = (long)((b & 3) << 28) 
                 | ((long)((b & 56) >> 3) << 30) 
                 | (long)((b2 & 3) << 13) 
                 | ((long)((b2 & 248) >> 3) << 15) 
                 | (long)((b3 & 248) >> 3) 
                 | ((long)(scrData[3] & 255) << 5) 
                 | (long)(scrData[1] & 255) << 20;
        return scr;
    }

    /**
     * Masking with 255 stops negative bytes from sign-extending; bytes 01 02 03 04 give
     * 0x01020304, and FF 00 00 00 gives -16777216.
     */
    public static final int readIntBigEndian(byte[] data, int offset) {
        int b1 = (data[offset] & 255) << 24;
        int b2 = (data[offset + 1] & 255) << 16;
        int b3 = (data[offset + 2] & 255) << 8;
        int b4 = data[offset + 3] & 255;
        return b1 | b2 | b3 | b4;
    }

    public final int init(InputStream2 input) {
        byte[] data = Constants5.DATA;
        int length = data.length;
        dataBuffer.data = data;
        // Limit 0 means no bytes of the new array are readable yet.
        dataBuffer.limit = 0;
        dataBuffer.position = 0;
        hasOutputFormat = true;
        input.resetPeekPosition();
        return 0;
    }
}

/*
 * Reads big-endian bit fields, single bits and Exp-Golomb codes from a byte array, tracking a byte
 * position and a bit offset within that byte, most significant bit first. Whenever the position
 * moves onto a byte equal to 3 that follows two zero bytes, that byte is skipped, so callers read
 * the data as if it were absent. Every movement ends with checkInvariants, which throws once the
 * position runs past limit.
 */
package app.core.internal;

/**
 * Utility for random-access bit parsing from a byte array.
 */
public final class BitReader {
    public byte[] data;
    public int bytePos;
    public int limit;
    public int bitPos;

    public BitReader(byte[] data, int position, int limit) {
        this.data = data;
        bytePos = position;
        this.limit = limit;
        bitPos = 0;
        checkInvariants();
    }

    public final int readBits(int n) {
        bitPos += n;
        int value = 0;
        
        // Whole bytes are taken while more than 8 bits are pending; each is shifted up by the bits
        // still to come from later bytes.
        while (bitPos > 8) {
            bitPos -= 8;
            int b = 0;
            if (isEmulationPrevention(bytePos + 1)) {
                b = 2;
            } else {
                b = 1;
            }
            value |= (data[bytePos] & 255) << bitPos;
            bytePos = bytePos + b;
        }
        
        value |= (data[bytePos] & 255) >> (8 - bitPos);
        int shift = 32 - n;
        
        // A read ending exactly on a byte boundary moves to the next byte, skipping a 3 that
        // follows two zeros.
        if (bitPos == 8) {
            bitPos = 0;
            bytePos = bytePos + (isEmulationPrevention(bytePos + 1) ? 2 : 1);
        }
        
        // Keeps the low n bits; with bitPos 5 and n 6, the first byte gives its low 3 bits shifted
        // up by 3 and the next byte its top 3 bits.
        value = -1 >>> shift & value;
        checkInvariants();
        return value;
    }

    public final int readSignedExpGolomb() {
        int value = readUnsignedExpGolomb();
        // Maps codes 0, 1, 2, 3, 4 to 0, +1, -1, +2, -2.
        int sign = (value % 2 == 0) ? -1 : 1;
        return sign * ((value + 1) / 2);
    }

    public final void advanceBit() {
        bitPos++;
        if (bitPos == 8) {
            bitPos = 0;
            bytePos = bytePos + (isEmulationPrevention(bytePos + 1) ? 2 : 1);
        }
        checkInvariants();
    }

    public final void skipBits(int n) {
        int start = bytePos;
        int bytes = n / 8;
        bytePos = bytePos + bytes;
        bitPos = bitPos + (n - (bytes * 8));
        
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        
        // Scans the bytes just passed over; each 3 following two zero bytes pushes the position
        // one byte further.
        for (int i = start + 1; i <= bytePos; i++) {
            if (isEmulationPrevention(i)) {
                bytePos++;
                i += 2;
            }
        }
        
        checkInvariants();
    }

    public final boolean readBit() {
        int shift = 128 >> bitPos;
        boolean bit = ((data[bytePos] & shift) != 0);
        advanceBit();
        return bit;
    }

    /**
     * Counts zero bits up to the first 1, then reads that many bits; bits 00101 give 2 zeros, then
     * 01, so 4 - 1 + 1 = 4.
     */
    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (true) {
            if (!readBit()) {
                leadingZeros++;
            } else {
                break;
            }
        }
        
        int codeLen = 1 << leadingZeros;
        int value = leadingZeros > 0 ? readBits(leadingZeros) : 0;
        return codeLen - 1 + value;
    }

    public final void checkInvariants() {
        boolean valid = true;
        
        // Valid positions are 0 to limit - 1 at any bit offset, or exactly limit at offset 0,
        // meaning all data is consumed.
        if (bytePos >= 0) {
            if (bytePos < limit) {
                valid = true;
            } else if (bytePos == limit && bitPos == 0) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        
        Preconditions.checkState(valid);
    }

    public final boolean isEmulationPrevention(int offset) {
        // Needs two earlier bytes and an offset below limit before the pattern 0, 0, 3 is tested.
        return offset >= 2 && offset < limit && 
               data[offset] == 3 && 
               data[offset - 2] == 0 && 
               data[offset - 1] == 0;
    }
}

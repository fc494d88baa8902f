/*
 * Decodes UTF-8 from a ByteBuffer by absolute index into a String, and declares abstract encode
 * and decode hooks for byte arrays. decodeUtf8 checks the range, copies a leading run of one-byte
 * characters in a tight loop, then sorts each remaining lead byte into a one-, two-, three- or
 * four-byte sequence and hands its bytes to Preconditions helpers. A sequence cut off by the limit
 * throws a protocol error.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;

public abstract class Utf8Processor {
    public abstract int encodeUtf8(int state, byte[] bytes, int index, int limit);

    public abstract String decodeBytes(byte[] bytes, int index, int size) throws PoolException;

    public static final String decodeUtf8(ByteBuffer buffer, int index, int size) throws PoolException {
        int j;
        String decrypt;
        int k;
        // ORing the values gives a negative result if any of them is negative, so one test rejects
        // a negative index, a negative size, or an end past the limit; limit 10, index 8 and size
        // 4 gives 10 - 8 - 4 = -2 and throws.
        if (((buffer.limit() - index - size) | (index | size)) < 0) {
            Object[] args = {Integer.valueOf(buffer.limit()), Integer.valueOf(index), Integer.valueOf(size)};
            decrypt = String.format(StringDecryptor.decrypt(""), args);
            throw new ArrayIndexOutOfBoundsException(decrypt);
        }
        int limit = index + size;
        // Sized to the byte count, which always suffices: each byte gives at most one char, and a
        // four-byte sequence gives two.
        char[] chars = new char[size];
        int count = 0;
        // Fast path: it copies one-byte characters until the first multi-byte lead or the end.
        while (true) {
            if (index >= limit) {
                break;
            }
            byte b = buffer.get(index);
            if (!Preconditions.isOneByte(b)) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        int c = count;
        // General path: after a one-byte character, its inner loop keeps copying one-byte
        // characters before the lead byte is classified again.
        while (index < limit) {
            int pos = index + 1;
            byte first = buffer.get(index);
            if (Preconditions.isOneByte(first)) {
                int out = c + 1;
                chars[c] = (char) first;
                while (pos < limit) {
                    byte ascii = buffer.get(pos);
                    if (Preconditions.isOneByte(ascii)) {
                        pos++;
                        c = out + 1;
                        chars[out] = (char) ascii;
                        out = c;
                    } else {
                        break;
                    }
                }
                index = pos;
                c = out;
            } else if (first < -32) {
                // One continuation byte must lie before limit, or the input is truncated.
                if (pos >= limit) {
                    throw PoolException.newProtocolError();
                }
                j = pos + 1;
                Preconditions.decodeTwoBytes(first, buffer.get(pos), chars, c);
                c++;
                index = j;
            } else if (first < -16) {
                // pos >= limit - 1 means fewer than two continuation bytes remain.
                if (pos >= limit - 1) {
                    throw PoolException.newProtocolError();
                }
                k = pos + 1;
                Preconditions.decodeThreeBytes(first, buffer.get(pos), buffer.get(k), chars, c);
                c++;
                index = k + 1;
            } else if (pos >= limit - 2) {
                throw PoolException.newProtocolError();
            } else {
                byte second = buffer.get(pos);
                j = pos + 1;
                k = j + 1;
                Preconditions.decodeFourBytes(first, second, buffer.get(j), buffer.get(k), chars, c);
                // A four-byte sequence fills two chars, a surrogate pair, so c advances by 2.
                c += 2;
                index = k + 1;
            }
        }
        // Only the filled prefix of chars becomes the string.
        return new String(chars, 0, c);
    }
}

/*
 * UTF-8 routines over byte arrays. decodeBytes turns a byte range into a String: an ASCII fast
 * path comes first, then a loop that dispatches on the signed lead byte to two-, three- and
 * four-byte helpers and throws a protocol error when a sequence is cut off by the range end.
 * encodeUtf8 validates UTF-8 a chunk at a time. It takes and returns an int state holding the
 * bytes of a sequence left unfinished at a chunk boundary, so validation can resume on the next
 * chunk.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Utf8Decoder extends Utf8Processor {
    // Decodes the UTF-8 bytes in [index, index + size) into a string
    @Override
    public final String decodeBytes(byte[] bytes, int index, int size) throws PoolException {
        // If any of the three values is negative, their OR is negative, so one comparison checks
        // index >= 0, size >= 0 and index + size <= length. For example, length 10, index 4, size
        // 8 gives 10 - 4 - 8 = -2, and the method throws.
        if ((((bytes.length - index) - size) | index | size) >= 0) {
            int limit = index + size;
            // size chars are enough: one- to three-byte sequences give one char each, and
            // four-byte sequences give two chars from four bytes.
            char[] chars = new char[size];
            int count = 0;
            while (index < limit) {
                byte b = bytes[index];
                if (!ErrorReporter.isAscii(b)) {
                    break;
                }
                index++;
                chars[count] = (char) b;
                count++;
            }
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (ErrorReporter.isAscii(lead)) {
                    chars[count] = (char) lead;
                    count++;
                    index = next;
                    // After a single ASCII byte, the inner loop copies the following ASCII run
                    // directly, so the outer dispatch is skipped for each of those bytes.
                    while (index < limit) {
                        byte b = bytes[index];
                        if (!ErrorReporter.isAscii(b)) {
                            break;
                        }
                        index++;
                        chars[count] = (char) b;
                        count++;
                    }
                } else if (lead < -32) {
                    if (next < limit) {
                        ErrorReporter.decodeTwoBytes(lead, bytes[next], chars, count);
                        count++;
                        index = next + 1;
                    } else {
                        throw rethrow(PoolException.newProtocolError());
                    }
                } else if (lead < -16) {
                    if (next < limit - 1) {
                        int third = next + 1;
                        ErrorReporter.decodeThreeBytes(lead, bytes[next], bytes[third], chars, count);
                        count++;
                        index = third + 1;
                    } else {
                        throw rethrow(PoolException.newProtocolError());
                    }
                } else if (next < limit - 2) {
                    int third = next + 1;
                    byte second = bytes[next];
                    int fourth = third + 1;
                    ErrorReporter.decodeFourBytes(lead, second, bytes[third], bytes[fourth], chars, count);
                    count += 2;
                    index = fourth + 1;
                } else {
                    throw rethrow(PoolException.newProtocolError());
                }
            }
            // Only the first count chars are used, because multi-byte input yields fewer chars
            // than size.
            return new String(chars, 0, count);
        }
        throw new ArrayIndexOutOfBoundsException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)}));
    }

    // Continues UTF-8 validation from a partial state: 0 when complete, -1 when malformed,
    // otherwise the state of an unfinished trailing sequence
    @Override
    public final int encodeUtf8(int state, byte[] bytes, int index, int limit) {
        // The low byte of a nonzero state is the lead byte. Bits 8 to 15 hold the second byte
        // complemented, as built by first ^ second << 8, so zero there means no second byte is
        // stored yet.
        if (state != 0) {
            // With no new bytes, the partial state is returned unchanged.
            if (index >= limit) {
                return state;
            }
            byte first = (byte) state;
            if (first < -32) {
                // -62 is 0xC2; lower two-byte leads (0xC0, 0xC1 and stray continuation bytes) are
                // invalid.
                if (first < -62) {
                    return -1;
                }
                // Continuation bytes are -128 to -65 (0x80 to 0xBF); anything above -65 ends the
                // sequence as malformed.
                if (bytes[index++] > -65) {
                    return -1;
                }
            } else {
                int inverted = ~(state >> 8);
                if (first < -16) {
                    byte second = (byte) inverted;
                    if (second == 0) {
                        second = bytes[index++];
                        if (index >= limit) {
                            // Only the second byte of a three-byte sequence is available, so it is
                            // packed back into the state. The E0 and ED checks wait until the next
                            // byte arrives.
                            return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
                        }
                    }
                    // Rejects a non-continuation byte, E0 followed by a byte below A0 (-96), which
                    // is overlong, and ED followed by A0 or more, which encodes a surrogate.
                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                        return -1;
                    }
                    if (bytes[index++] > -65) {
                        return -1;
                    }
                } else {
                    int second = (byte) inverted;
                    int third;
                    if (second == 0) {
                        second = bytes[index++];
                        if (index >= limit) {
                            // Same packing for four-byte leads; first <= -12 rejects leads above
                            // 0xF4.
                            return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
                        }
                        third = 0;
                    } else {
                        third = state >> 16;
                    }
                    if (third == 0) {
                        byte thirdByte = bytes[index++];
                        if (index >= limit) {
                            return Utf8Codec.validThreeBytes(first, second, thirdByte);
                        }
                        third = thirdByte;
                    }
                    if (second > -65) {
                        return -1;
                    }
                    // Adding 112 and then combining with lead << 28 and shifting right by 30 must
                    // give 0. This checks the lead (F0 to F4) and the second byte's bounds
                    // together. F0 90 gives 0 + 0, which passes; F0 8F gives -1, which fails; F4
                    // 90 gives 0x40000000 + 0, which shifts to 1 and fails.
                    second += 112;
                    if (second + (first << 28) >> 30 != 0 || third > -65) {
                        return -1;
                    }
                    if (bytes[index++] > -65) {
                        return -1;
                    }
                }
            }
        }
        // Skips a run of ASCII bytes (non-negative values) before the main loop.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            byte lead = bytes[index++];
            if (lead < 0) {
                // Values from -32 up are three- or four-byte leads; lower negative values are
                // two-byte leads or stray continuation bytes.
                if (lead >= -32) {
                    if (lead < -16) {
                        // Two more bytes must exist before limit; otherwise control reaches
                        // partialCodePoint below.
                        if (index < limit - 1) {
                            byte second = bytes[index++];
                            // Same rules as when resuming: continuation byte, E0 needs at least
                            // A0, ED needs less than A0.
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                if (bytes[index++] > -65) {
                                    return -1;
                                }
                                continue;
                            }
                            return -1;
                        }
                    } else if (index < limit - 2) {
                        int second = bytes[index++];
                        if (second <= -65) {
                            second += 112;
                            if (second + (lead << 28) >> 30 == 0) {
                                if (bytes[index++] <= -65) {
                                    if (bytes[index++] > -65) {
                                        return -1;
                                    }
                                    continue;
                                }
                                return -1;
                            }
                        }
                        return -1;
                    }
                    // Reached when a three- or four-byte sequence is cut off by limit; the result
                    // comes from partialCodePoint on the leftover bytes.
                    return Utf8Codec.partialCodePoint(bytes, index, limit);
                }
                // A two-byte lead at the very end is returned as the state by itself.
                if (index >= limit) {
                    return lead;
                }
                // -62 to -33 is 0xC2 to 0xDF; anything lower, or a lead without a continuation
                // byte after it, gives -1.
                if (lead >= -62) {
                    if (bytes[index++] <= -65) {
                        continue;
                    }
                }
                return -1;
            }
        }
        // 0 means the input ended on a code point boundary.
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Encodes values in the protocol-buffer wire format into a fixed byte buffer that is written to an
 * OutputStream when it fills. Tagged writers build the key as fieldId << 3 | wireType, reserve
 * room with ensureSpace, and then call writeVarint32, writeVarint64, writeFixed32LE and
 * writeFixed64LE, which write at position with no bounds check. Larger payloads go through
 * writeByteArrayRaw, which fills the buffer, flushes it and may bypass it. totalBytes counts every
 * byte accepted, whether buffered or already written. IO failures and other throwables are
 * rethrown unchecked through rethrow.
 */
package app.core.internal;

import java.io.OutputStream;

import text.codec.DecryptStrSw;

public final class BufferedProtoWriter extends WireOutputStream {
    public final OutputStream out;
    public final int limit;
    public int position;
    /**
     * Fixed-size staging area; position is the next free index and never exceeds limit, which
     * equals buffer.length.
     */
    public final byte[] buffer;
    /**
     * Running count of bytes accepted since construction, including bytes still sitting in buffer.
     */
    public int totalBytes;

    public BufferedProtoWriter(OutputStream stream, int i) {
        super();
        if (i < 0) {
            throw new IllegalArgumentException(DecryptStrSw.decrypt(""));
        }
        // The floor of 20 lets ensureSpace(20), the largest reservation made here, succeed after
        // one flush; a requested size of 8 still yields a 20-byte buffer.
        byte[] buffer = new byte[Math.max(i, 20)];
        this.buffer = buffer;
        this.limit = buffer.length;
        this.out = stream;
    }

    /**
     * Writes the buffered bytes out and empties the buffer; position is reset only after the write
     * returns, so a failed write leaves the buffered bytes in place.
     */
    public final void flushBuffer() {
        try {
            out.write(buffer, 0, position);
            position = 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Copies as much as fits. On overflow it fills the buffer to limit and flushes, then buffers
     * the remainder if it fits in a whole buffer, or else writes it straight to the stream. With
     * limit 20, position 15 and length 30, five bytes top up the buffer, it is flushed, and the
     * other 25 go directly to out.
     */
    public final void writeByteArrayRaw(byte[] data, int offset, int length) {
        try {
            int available = limit - position;
            if (available >= length) {
                System.arraycopy(data, offset, buffer, position, length);
                position += length;
            } else {
                System.arraycopy(data, offset, buffer, position, available);
                offset += available;
                position = limit;
                // The top-up bytes are counted here because length is reduced below and only the
                // remainder is added at the end, so the total still equals the original length.
                totalBytes += available;
                flushBuffer();
                length -= available;
                if (length <= limit) {
                    System.arraycopy(data, offset, buffer, 0, length);
                    position = length;
                } else {
                    out.write(data, offset, length);
                }
            }
            totalBytes += length;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Flushes the whole buffer when fewer than needed bytes are free; it never grows the buffer,
     * so needed must not exceed limit.
     */
    public final void ensureSpace(int needed) {
        if (limit - position < needed) {
            flushBuffer();
        }
    }

    /**
     * Emits seven bits per byte, lowest group first, setting 0x80 on every byte but the last; 300
     * becomes 0xAC 0x02. The caller must have reserved up to five bytes, and because the shift is
     * unsigned a negative value takes all five.
     */
    public final void writeVarint32(int value) {
        if (WireOutputStream.useUnsafe) {
            long startPos = position;
            while ((value & ~0x7F) != 0) {
                UnsafeUtil.putByte(buffer, position++,
                        (byte) ((value | 0x80) & 0xFF));
                value >>>= 7;
            }
            UnsafeUtil.putByte(buffer, position++, (byte) value);
            // The unsafe path counts its bytes from the position difference instead of one at a
            // time.
            totalBytes += (int) (position - startPos);
        } else {
            while ((value & ~0x7F) != 0) {
                buffer[position++] = (byte) ((value | 0x80) & 0xFF);
                totalBytes++;
                value >>>= 7;
            }
            buffer[position++] = (byte) value;
            totalBytes++;
        }
    }

    /**
     * Writes eight bytes, least significant first, with no bounds check, so callers reserve eight
     * bytes beforehand.
     */
    public final void writeFixed64LE(long value) {
        buffer[position++] = (byte) ((value) & 0xFF);
        buffer[position++] = (byte) ((value >> 8) & 0xFF);
        buffer[position++] = (byte) ((value >> 16) & 0xFF);
        buffer[position++] = (byte) ((value >> 24) & 0xFF);
        buffer[position++] = (byte) ((int) (value >> 32) & 0xFF);
        buffer[position++] = (byte) ((int) (value >> 40) & 0xFF);
        buffer[position++] = (byte) ((int) (value >> 48) & 0xFF);
        buffer[position++] = (byte) ((int) (value >> 56) & 0xFF);
        totalBytes += 8;
    }

    /**
     * Four-byte little-endian counterpart, also unchecked.
     */
    public final void writeFixed32LE(int value) {
        buffer[position++] = (byte) ((value) & 0xFF);
        buffer[position++] = (byte) ((value >> 8) & 0xFF);
        buffer[position++] = (byte) ((value >> 16) & 0xFF);
        buffer[position++] = (byte) ((value >> 24) & 0xFF);
        totalBytes += 4;
    }

    /**
     * Same seven-bit scheme over 64 bits, up to ten bytes; a negative value takes the full ten.
     */
    public final void writeVarint64(long value) {
        if (WireOutputStream.useUnsafe) {
            long startPos = position;
            while (true) {
                if ((value & ~0x7F) == 0) {
                    UnsafeUtil.putByte(buffer, position++, (byte) value);
                    break;
                } else {
                    UnsafeUtil.putByte(buffer, position++,
                            (byte) (((int) value | 0x80) & 0xFF));
                    value >>>= 7;
                }
            }
            totalBytes += (int) (position - startPos);
        } else {
            while (true) {
                if ((value & ~0x7F) == 0) {
                    buffer[position++] = (byte) value;
                    totalBytes++;
                    break;
                } else {
                    buffer[position++] = (byte) (((int) value | 0x80) & 0xFF);
                    totalBytes++;
                    value >>>= 7;
                }
            }
        }
    }

    @Override
    public final void writeTag(int fieldId, int wireType) {
        // The tag is itself a varint of the combined field id and wire type.
        writeUInt32NoTag(fieldId << 3 | wireType);
    }

    @Override
    public final void writeUInt64(int fieldId, long value) {
        // Twenty bytes covers a five-byte tag plus a ten-byte varint; the tag written here carries
        // wire type 0.
        ensureSpace(20);
        writeVarint32(fieldId << 3);
        writeVarint64(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) {
        ensureSpace(10);
        writeVarint64(value);
    }

    @Override
    public final void writeUInt32(int fieldId, int value) {
        ensureSpace(20);
        writeVarint32(fieldId << 3);
        writeVarint32(value);
    }

    @Override
    public final void writeInt32NoTag(int value) {
        // Non-negative values fit in five bytes; a negative value is widened with its sign to a
        // long and goes out through writeUInt64NoTag as ten bytes.
        if (value >= 0) {
            ensureSpace(5);
            writeVarint32(value);
            return;
        }
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeRawBytes(byte[] data, int offset, int length) {
        writeByteArrayRaw(data, offset, length);
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        ensureSpace(5);
        writeVarint32(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) {
        ensureSpace(4);
        writeFixed32LE(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) {
        ensureSpace(8);
        writeFixed64LE(value);
    }

    @Override
    public final void writeFixed32(int fieldId, int value) {
        // Wire type 5 marks a 32-bit fixed value; fourteen bytes covers the tag plus the four data
        // bytes.
        ensureSpace(14);
        writeVarint32(fieldId << 3 | 5);
        writeFixed32LE(value);
    }

    @Override
    public final void writeBytes(int fieldId, ByteString bytes) {
        // Wire type 2 is length-delimited, so the size goes out before the content that
        // bytes.writeTo supplies.
        writeUInt32NoTag(fieldId << 3 | 2);
        writeUInt32NoTag(bytes.size());
        bytes.writeTo(this);
    }

    @Override
    public final void writeInt32(int fieldId, int value) {
        ensureSpace(20);
        writeVarint32(fieldId << 3);
        // Negative values go through writeVarint64 and take ten bytes, which the 20-byte
        // reservation covers together with the tag.
        if (value >= 0) {
            writeVarint32(value);
            return;
        }
        writeVarint64(value);
    }

    @Override
    public final void writeString(int fieldId, String value) {
        try {
            writeUInt32NoTag(fieldId << 3 | 2);

            try {
                // Each Java char encodes to at most three UTF-8 bytes, so this bounds the encoded
                // size; 10 chars give a bound of 30.
                int maxLength = value.length() * 3;
                int maxLengthVarIntSize = WireOutputStream.varint32Size(maxLength);
                int encodedLength = maxLengthVarIntSize + maxLength;

                // Fast path: the worst case fits in one buffer, so after at most one flush the
                // text is encoded in place.
                if (encodedLength <= limit) {
                    if (encodedLength > limit - position) {
                        flushBuffer();
                    }

                    int minLengthVarIntSize = WireOutputStream.varint32Size(value.length());
                    int startPosition = position;

                    try {
                        int sizeWithVarint;
                        // If the prefix size for the char count equals the prefix size for the
                        // worst case, the real byte length lies between them and needs exactly
                        // that many varint bytes, so room can be reserved before the length is
                        // known. For 10 chars both bounds take one byte. For 50 chars the bound
                        // 150 takes two while 50 takes one, so the else branch measures the exact
                        // length first.
                        if (minLengthVarIntSize == maxLengthVarIntSize) {
                            // Encode the text after the reserved length prefix, then go back and write the prefix.
                            int dataStart = startPosition + minLengthVarIntSize;
                            position = dataStart;
                            int utf8End = Utf8Codec.encode(value, buffer,
                                    dataStart,
                                    limit - dataStart);
                            position = startPosition;
                            // Encoded byte count of the text alone; the prefix bytes are counted
                            // by writeVarint32.
                            sizeWithVarint = utf8End - startPosition - minLengthVarIntSize;
                            writeVarint32(sizeWithVarint);
                            position = utf8End;
                        } else {
                            sizeWithVarint = Utf8Codec.encodedLength(value);
                            writeVarint32(sizeWithVarint);
                            position = Utf8Codec.encode(value, buffer, position, sizeWithVarint);
                        }
                        totalBytes += sizeWithVarint;
                    } catch (InvalidRangeException e) {
                        totalBytes -= position - startPosition;
                        position = startPosition;
                        throw e;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Overrunning the buffer during encoding surfaces as ProcessorIOException
                        // instead.
                        throw new ProcessorIOException(e);
                    }
                } else {
                    // Slow path for strings whose worst case exceeds the whole buffer: encode into
                    // a temporary array, then write the exact length and the bytes through
                    // writeByteArrayRaw, which may flush or bypass the buffer.
                    byte[] data = new byte[maxLength];
                    int len = Utf8Codec.encode(value, data, 0, maxLength);
                    writeUInt32NoTag(len);
                    writeByteArrayRaw(data, 0, len);
                }
            } catch (InvalidRangeException e) {
                // An encoding error from either path hands the string and the exception to
                // writeStringNoTag.
                writeStringNoTag(value, e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void writeBool(int fieldId, boolean value) {
        ensureSpace(11);
        writeVarint32(fieldId << 3);
        // The boolean goes out as a one-byte varint, 1 or 0.
        buffer[position++] = (value ? (byte) 1 : (byte) 0);
        totalBytes++;
    }

    @Override
    public final void writeByte(byte value) {
        // Flushes only when the buffer is completely full, so a single byte always fits
        // afterwards.
        if (position == limit) {
            flushBuffer();
        }
        buffer[position++] = value;
        totalBytes++;
    }

    @Override
    public final void writeFixed64(int fieldId, long value) {
        // Wire type 1 marks a 64-bit fixed value; eighteen bytes covers the tag plus the eight
        // data bytes.
        ensureSpace(18);
        writeVarint32(fieldId << 3 | 1);
        writeFixed64LE(value);
    }

    @Override
    public final void writeMessage(int fieldId,
                                   TaskSource task,
                                   MessageCodec schema) {
        // Length-delimited: the value returned by mergeFrom on the message is written as the
        // prefix before schema.writeUnknownFields is given the message and output.
        writeUInt32NoTag(fieldId << 3 | 2);
        writeUInt32NoTag(((BaseMessage) task).mergeFrom(schema));
        schema.writeUnknownFields(task, output);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(th) and satisfy
        // the compiler, although it never returns.
        throw (T) t;
    }
}

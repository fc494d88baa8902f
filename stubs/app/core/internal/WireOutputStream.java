// Replacement for protobuf-lite's CodedOutputStream, renamed into this package by the app's build: the abstract writer of the wire format (tags, varints, fixed-width and length-delimited fields) and its size helpers.
package app.core.internal;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class WireOutputStream {
    public static final Logger logger = Logger.getLogger(WireOutputStream.class.getName());
    /** Writers here never write through sun.misc.Unsafe. */
    public static final boolean useUnsafe = false;

    /** The field writer wrapping this stream, set by GroupWriter. */
    public GroupWriter output;

    public WireOutputStream() {
    }

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeBytes(int fieldNumber, ByteString value);

    public abstract void writeMessage(int fieldNumber, TaskSource value, MessageCodec schema);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeFixed64NoTag(long value);

    public abstract void writeByte(byte value);

    public abstract void writeRawBytes(byte[] value, int offset, int length);

    /** Bytes a varint of this 32-bit value takes (negative values take 5). */
    public static int varint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt32SizeNoTag(int value) {
        return varint32Size(value);
    }

    /** Writes a string holding an unpaired surrogate as the JDK encodes it (the surrogate becomes '?'). */
    public final void writeStringNoTag(String value, InvalidRangeException cause) {
        logger.log(Level.WARNING, "string with an unpaired surrogate written lossily", cause);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }
}

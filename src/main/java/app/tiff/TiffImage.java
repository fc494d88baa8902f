/*
 * Reads one image file directory from a TIFF-style stream into an array of TiffValue objects
 * looked up by tag. The constructor checks the byte-order mark and the 16-bit value 42, follows
 * next-directory offsets to the requested image, then decodes each 12-byte entry, seeking to
 * out-of-line data when needed. The bigEndian flag set at the start steers every multi-byte read
 * through readUInt16, readUnsignedInt and readInt32. On normal return the stream position is
 * restored, and getValue and getLong then read decoded entries through indexByTag.
 */
package app.tiff;

import app.io.RandomAccessStream;
import app.listeners.StringDecoder;
import com.itextpdf.text.error_messages.MessageLocalization;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class TiffImage implements Serializable {
    public TiffValue[] values;
    public int count;
    public boolean bigEndian;
    /**
     * Maps a tag to its slot in values; a tag is added only when its entry passed the checks and
     * was decoded.
     */
    public Hashtable<Integer, Integer> indexByTag = new Hashtable<Integer, Integer>();

    /**
     * Looked up by type in the constructor; a type with no slot in this table raises
     * ArrayIndexOutOfBoundsException there, which marks the entry unreadable.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    public TiffImage(RandomAccessStream stream, int imageNumber) throws EOFException {
        int shortsAtOffset;
        boolean result;
        long offset;
        long dataLength;
        int count0;
        int value;
        int count;
        final long startPos = stream.position();
        stream.seek(0L);
        // Read before the byte order is known; only the two accepted values pass, and the second
        // one selects big-endian.
        value = stream.readUnsignedShort();
        boolean validByteOrder = false;
        if ((value == 18761) || (value == 19789)) {
            validByteOrder = true;
        }
        if (!validByteOrder) {
            throw new IllegalArgumentException(MessageLocalization.getComposedMessage(StringDecoder.decode("")));
        }
        bigEndian = value == 19789;
        value = readUInt16(stream);
        if (value != 42) {
            throw new IllegalArgumentException(MessageLocalization.getComposedMessage(StringDecoder.decode("")));
        }
        offset = readUnsignedInt(stream);
        // skip the directories of the preceding images
        for (count = 0; count < imageNumber; count++) {
            if (offset == 0L) {
                throw new IllegalArgumentException(MessageLocalization.getComposedMessage(StringDecoder.decode("")));
            }
            // Each directory is a 2-byte entry count, 12 bytes per entry and a 4-byte next offset;
            // 10 entries, for example, are skipped as 120 bytes. A zero offset before imageNumber
            // directories were passed means the image is absent.
            stream.seek(offset);
            shortsAtOffset = readUInt16(stream);
            stream.skip((long) (shortsAtOffset * 12));
            offset = readUnsignedInt(stream);
        }
        stream.seek(offset);
        dataLength = stream.length();
        // Sizes values; slots of entries that fail the checks stay null.
        this.count = readUInt16(stream);
        values = new TiffValue[this.count];
        long nextEntryOffset = 0L;
        for (count0 = 0; count0 < this.count; count0++) {
            // Checked before each entry against the previous entry's end, so the loop stops once
            // the directory runs past the stream end.
            if (nextEntryOffset >= dataLength) {
                break;
            }
            value = readUInt16(stream);
            int type = readUInt16(stream);
            int byteCount = (int) readUnsignedInt(stream);
            // Each entry takes 12 bytes: tag, type and count fill 8, and the last 4 hold the value
            // or its offset, so position + 4 is where the next entry begins.
            nextEntryOffset = stream.position() + 4L;
            try {
                result = true;
                // Element size times count up to 4 means the data lies in the 4-byte field at the
                // current position; otherwise that field is an offset, accepted only inside the
                // stream, and the stream seeks there.
                if (EMPTY_INT_ARRAY[type] * byteCount <= 4) {
                    result = true;
                } else {
                    offset = readUnsignedInt(stream);
                    if (offset >= dataLength) {
                        result = false;
                    } else {
                        stream.seek(offset);
                        result = true;
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
                result = false;
            }
            // byteCount is an element count here; the check keeps it non-negative and no larger
            // than the bytes left, which bounds each array allocated below.
            if (result && byteCount >= 0 && byteCount <= dataLength - stream.position()) {
                Object arrayOfRational;
                // The tag is registered even when the type is unknown; such an entry gets a
                // TiffValue with null data.
                indexByTag.put(value, count0);
                switch (type) {
                    case 1:   // byte
                    case 2:   // string
                    case 6:   // signed byte
                    case 7:   // undefined data
                        byte[] bytes = new byte[byteCount];
                        stream.readFully(bytes, 0, bytes.length);
                        if (type == 2) {
                            // split at zero bytes, each string keeps its terminator
                            final ArrayList<String> strings = new ArrayList<String>();
                            int i = 0;
                            int offsetByte = 0;
                            while (i < bytes.length) {
                                // For the bytes a, b, 0, c the inner loop stops just after the
                                // zero, giving "ab" with its terminator and then "c"; byteCount
                                // becomes the number of strings, here 2, and new String uses the
                                // platform default charset.
                                while ((i < bytes.length) && (bytes[i++] != 0))
                                    ;
                                final String s = new String(bytes, offsetByte, i - offsetByte);
                                offsetByte = i;
                                strings.add(s);
                            }
                            byteCount = strings.size();
                            String[] array = new String[strings.size()];
                            for (i = 0; i < array.length; i++) {
                                array[i] = strings.get(i);
                            }
                            arrayOfRational = array;
                        } else {
                            arrayOfRational = bytes;
                        }
                        break;
                    case 3:   // short
                        arrayOfRational = new char[byteCount];
                        for (int i = 0; i < ((char[]) arrayOfRational).length; i++) {
                            ((char[]) arrayOfRational)[i] = (char) readUInt16(stream);
                        }
                        break;
                    case 4:   // unsigned int32
                        arrayOfRational = new long[byteCount];
                        for (int i = 0; i < ((long[]) arrayOfRational).length; i++) {
                            ((long[]) arrayOfRational)[i] = readUnsignedInt(stream);
                        }
                        break;
                    case 5:   // rational
                        arrayOfRational = new long[byteCount][2];
                        for (int i = 0; i < ((long[][]) arrayOfRational).length; i++) {
                            ((long[][]) arrayOfRational)[i][0] = readUnsignedInt(stream);
                            ((long[][]) arrayOfRational)[i][1] = readUnsignedInt(stream);
                        }
                        break;
                    case 8:   // signed short
                        arrayOfRational = new short[byteCount];
                        for (int i = 0; i < ((short[]) arrayOfRational).length; i++) {
                            ((short[]) arrayOfRational)[i] = bigEndian ? stream.readShort() : stream.readShortLittleEndian();
                        }
                        break;
                    case 9:   // signed int32
                        arrayOfRational = new int[byteCount];
                        for (int i = 0; i < ((int[]) arrayOfRational).length; i++) {
                            ((int[]) arrayOfRational)[i] = readInt32(stream);
                        }
                        break;
                    case 10:   // signed rational
                        arrayOfRational = new int[byteCount][2];
                        for (int i = 0; i < ((int[][]) arrayOfRational).length; i++) {
                            ((int[][]) arrayOfRational)[i][0] = readInt32(stream);
                            ((int[][]) arrayOfRational)[i][1] = readInt32(stream);
                        }
                        break;
                    case 11:   // real32 / float
                        arrayOfRational = new float[byteCount];
                        for (int i = 0; i < ((float[]) arrayOfRational).length; i++) {
                            ((float[]) arrayOfRational)[i] = bigEndian ? stream.readFloat() : Float.intBitsToFloat(stream.readIntLittleEndian());
                        }
                        break;
                    case 12:   // real64 / double
                        arrayOfRational = new double[byteCount];
                        for (int i = 0; i < ((double[]) arrayOfRational).length; i++) {
                            if (bigEndian) {
                                ((double[]) arrayOfRational)[i] = stream.readDouble();
                            } else {
                                // the low word comes first
                                final int low = stream.readIntLittleEndian();
                                ((double[]) arrayOfRational)[i] = Double.longBitsToDouble(((long) stream.readIntLittleEndian() << 32) + (low & 0xffffffffL));
                            }
                        }
                        break;
                    default:
                        arrayOfRational = null;

                }
                values[count0] = new TiffValue(value, type, byteCount, arrayOfRational);
            }
            // Seeking to the precomputed next entry makes each entry use exactly 12 bytes of the
            // directory, wherever its data was read.
            stream.seek(nextEntryOffset);
        }
        try {
            // The next-directory offset is read and discarded; any failure here is ignored.
            readUnsignedInt(stream);
        } catch (Exception ignored) {
        }
        stream.seek(startPos);
    }

    public boolean hasTag(int tag) {
        return indexByTag.containsKey(tag);
    }

    /**
     * In little-endian mode the four bytes are joined low byte first, so 01 02 03 04 gives
     * 0x04030201. A -1 from any read() means end of stream and throws EOFException, and casting d
     * to long keeps results from 0x80000000 upward positive.
     */
    public final long readUnsignedInt(RandomAccessStream in) throws EOFException {
        if (bigEndian) {
            return in.readUnsignedInt();
        }
        int a = in.read();
        int b = in.read();
        int c = in.read();
        int d = in.read();
        if ((a | b | c | d) < 0) {
            throw new EOFException();
        }
        return ((long) d << 24) + (c << 16) + (b << 8) + (a << 0);
    }

    /**
     * Unsigned 16-bit read in the byte order chosen by the constructor.
     */
    public final int readUInt16(RandomAccessStream in) throws EOFException {
        return bigEndian ? in.readUnsignedShort() : in.readUnsignedShortLittleEndian();
    }

    /**
     * Signed 32-bit read in the byte order chosen by the constructor.
     */
    public final int readInt32(RandomAccessStream in) throws EOFException {
        return bigEndian ? in.readInt() : in.readIntLittleEndian();
    }

    /**
     * Returns null when the tag was never decoded, and can also return null for a tag whose slot
     * was never filled.
     */
    public TiffValue getValue(int tag) {
        Integer intIdx = indexByTag.get(tag);
        if (intIdx == null) {
            return null;
        }
        int idx = intIdx;
        return values[idx];
    }

    /**
     * Returns element 0 through TiffValue.getLongAt; a tag missing from indexByTag makes the
     * unboxing throw NullPointerException.
     */
    public long getLong(int tag) {
        final Integer intIndex = indexByTag.get(tag);
        final long data = values[intIndex].getLongAt(0);
        return data;
    }
}

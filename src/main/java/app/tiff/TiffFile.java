/*
 * Parses a binary container of tagged entries from a RandomAccessStream and can write chosen
 * entries back out. parse() may run once: it checks an 8-byte signature and a flags byte, then
 * calls readEntry() repeatedly. readEntry() captures each entry's raw header bytes and files the
 * entry under rootEntries (directory id 0) or under a TiffDirectory created on first use;
 * readEntryData() then reads the payload. Every entry read by parse() is also put in the tag-keyed
 * entries map, a later duplicate tag replacing an earlier one. toBytes() and
 * TiffDirectory.assembleData() rebuild bytes by joining each entry's header and payload in tag
 * order.
 */
package app.tiff;

import app.io.RandomAccessStream;
import app.listeners.StringDecoder;
import com.itextpdf.text.error_messages.MessageLocalization;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class TiffFile {
    /**
     * Groups the entries that carry the same nonzero directory id; offsetX and offsetY stay -1
     * until a type 48 entry for this directory has its payload read.
     */
    public static class TiffDirectory {
        public final SortedMap<Integer, TiffEntry> entries = new TreeMap<Integer, TiffEntry>();
        public int offsetX = -1;
        public int offsetY = -1;

        /**
         * Joins header and payload of each entry in ascending tag order. With simple set, entries
         * of type 51 and 49 are left out and the directory id field of every emitted header is
         * rewritten to 1.
         */
        public byte[] assembleData(boolean simple) throws IOException {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (final Integer tag : entries.keySet()) {
                final TiffEntry entry = entries.get(tag);
                if (simple && (entry.type == 51 || entry.type == 49)) {
                    continue;
                }
                final byte[] data = entry.rawBytes;
                if (simple) {
                    // patch the directory id inside a copy of the header
                    final byte[] temp = new byte[data.length];
                    System.arraycopy(data, 0, temp, 0, data.length);
                    // dataStart is the offset of the id field within rawBytes, and its width
                    // follows the long-count flag: four bytes in this branch, one byte in the else
                    // branch; rawBytes itself is never modified, so repeated calls give the same
                    // result.
                    if (entry.usesLongCount) {
                        final int pos = entry.dataStart;
                        temp[pos + 0] = (byte) 0;
                        temp[pos + 1] = (byte) 0;
                        temp[pos + 2] = (byte) 0;
                        temp[pos + 3] = (byte) 1;
                    } else {
                        final int pos = entry.dataStart;
                        temp[pos + 0] = (byte) 1;
                    }
                    baos.write(temp);
                } else {
                    baos.write(data);
                }
                baos.write(entry.payload);
            }
            baos.close();
            return baos.toByteArray();
        }

        /**
         * Both arguments are ignored; the directory starts empty and is filled by readEntry().
         */
        public TiffDirectory(int id, TiffFile file) {
        }
    }

    /**
     * Entries are ordered by tag alone, so when a second root entry has an equal tag, the
     * rootEntries set rejects it and keeps the first.
     */
    public static class TiffEntry implements Comparable {
        public final int tag;
        /**
         * Stays -1 until readEntry() reads it; readEntryData() uses it as the payload length.
         */
        public long count = -1;
        public int directoryId = -1;
        public int type = -1;
        /**
         * Null until readEntryData() runs, and still null when count is the largest unsigned
         * 32-bit value.
         */
        public byte[] payload = null;
        /**
         * The header exactly as read, from the tag through the count field.
         */
        public byte[] rawBytes = null;
        public boolean usesLongCount = false;
        /**
         * Offset of the directory id field inside rawBytes, used by assembleData() to patch it.
         */
        public int dataStart = -1;

        @Override
        public int compareTo(Object o) {
            final TiffEntry other = (TiffEntry) o;
            return tag - other.tag;
        }

        public TiffEntry(int tag) {
            this.tag = tag;
        }
    }

    public RandomAccessStream stream;
    public boolean chained;
    public boolean hasOffset;
    /**
     * Every parsed entry keyed by tag, across all directories.
     */
    public final SortedMap<Integer, TiffEntry> entries = new TreeMap<Integer, TiffEntry>();
    public final SortedMap<Integer, TiffDirectory> directories = new TreeMap<Integer, TiffDirectory>();
    /**
     * Only entries with directory id 0, ordered by TiffEntry.compareTo.
     */
    public final SortedSet<TiffEntry> rootEntries = new TreeSet<TiffEntry>();
    public boolean parsed = false;

    public TiffFile(RandomAccessStream stream) {
        this.stream = stream;
    }

    /**
     * A second call throws IllegalStateException because parsed is set before any reading; a read
     * failure also leaves parsed true.
     */
    public void parse() throws EOFException {
        if (parsed) {
            throw new IllegalStateException(MessageLocalization.getComposedMessage(StringDecoder.decode("")));
        }
        parsed = true;
        stream.seek(0L);
        final byte[] TIFF_MAGIC_LITTLE_ENDIAN = new byte[0];
        {
            final byte[] buffer = new byte[8];
            stream.read(buffer);
            for (int x = 0; x < 8; ++x) {
                if (buffer[x] != TIFF_MAGIC_LITTLE_ENDIAN[x]) {
                    throw new IllegalStateException(MessageLocalization.getComposedMessage(StringDecoder.decode(""), x));
                }
            }
        }
        // bit 0: each entry is followed directly by its data; bit 1 clear: a 4-byte value follows
        int flags = stream.read();
        chained = (flags & 0x01) == 0x01;
        hasOffset = (flags & 0x02) == 0;
        // Any bit above the two defined ones makes the input rejected.
        if ((flags & 0xfc) != 0) {
            throw new IllegalStateException(MessageLocalization.getComposedMessage(StringDecoder.decode("")));
        }
        if (hasOffset) {
            // The 4-byte value is read only to move past it and is not stored.
            stream.readInt();
        }
        TiffEntry entry;
        // In chained mode each header is followed by its payload and reading stops at the end of
        // the stream; otherwise all headers come first and a header of type 51 ends the list.
        for (; ; ) {
            entry = readEntry();
            if (!chained) {
                entries.put(entry.tag, entry);
            } else {
                readEntryData(entry);
                entries.put(entry.tag, entry);
            }
            if (chained) {
                if (stream.position() >= stream.length()) {
                    break;
                }
            } else {
                if (entry.type == 51)
                    break;
            }
        }
        // Payloads are read back to back in ascending tag order, not file order, because entries
        // is a sorted map, so the payloads must be laid out in that order; an entry replaced by a
        // later duplicate tag gets no payload read.
        if (!chained) {
            final Iterator<Integer> iter = entries.keySet().iterator();
            while (iter.hasNext()) {
                final Integer tag = iter.next();
                entry = entries.get(tag);
                readEntryData(entry);
            }
        }
    }

    @Override
    public String toString() {
        if (parsed) {
            return StringDecoder.decode("") + directories.size();
        }
        return StringDecoder.decode("");
    }

    /**
     * Writes header and payload of each root entry in tag order, skipping types 51 and 49 when
     * scrubImageData is set. An IOException is only printed, and null is returned when nothing was
     * written, for example when rootEntries is empty or every entry was skipped.
     */
    public byte[] toBytes(boolean scrubImageData) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            for (final TiffEntry entry : rootEntries) {
                if (scrubImageData && (entry.type == 51 || entry.type == 49)) {
                    continue;
                }
                final byte[] data = entry.rawBytes;
                baos.write(data);
                baos.write(entry.payload);
            }
            baos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (baos.size() > 0) {
            return baos.toByteArray();
        }
        return null;
    }

    /**
     * Reads count bytes from the current position into entry.payload, so the stream must sit at
     * this entry's payload. The count is checked against the bytes left before the array is
     * allocated, so a count past the end raises EOFException instead.
     */
    public void readEntryData(TiffEntry entry) throws EOFException {
        final int start = (int) stream.position();
        if (entry.count == 4294967295L) {
            return;
        }
        if (entry.count < 0 || entry.count > stream.length() - stream.position()) {
            throw new EOFException();
        }
        final byte[] payload = new byte[(int) entry.count];
        stream.read(payload);
        entry.payload = payload;
        // For type 48 the first two ints of the payload are read again as the directory's offsets,
        // and the position is restored to the payload end so the next read continues from there.
        // The directory must already exist, which readEntry() ensures for any nonzero id; id 0 has
        // no directory and throws.
        if (entry.type == 48) {
            final int end = (int) stream.position();
            stream.seek(start);
            int offsetX = stream.readInt();
            int offsetY = stream.readInt();
            stream.seek(end);
            final TiffDirectory directory = directories.get(entry.directoryId);
            if (directory == null) {
                throw new IllegalStateException(MessageLocalization.getComposedMessage(StringDecoder.decode(""), entry.directoryId));
            }
            directory.offsetX = offsetX;
            directory.offsetY = offsetY;
        }
    }

    /**
     * Reads one header from the current position: a 4-byte tag, a byte with two flag bits and a
     * 6-bit type, a cell count with cell bits, the cell values, the directory id and a 4-byte
     * count. It registers the entry, then re-reads the whole span into rawBytes, leaving the
     * stream just after the count.
     */
    public TiffEntry readEntry() throws EOFException {
        final int start = (int) stream.position();
        final int tag = stream.readInt();
        final TiffEntry entry = new TiffEntry(tag);
        final int ellbyte = stream.read();
        final boolean isPad = (ellbyte & 0x80) == 0x80;
        // Bit 6 selects a 4-byte directory id instead of a 1-byte one.
        final boolean useLongCount = (ellbyte & 0x40) == 0x40;
        entry.type = (ellbyte & 0x3f);
        int numCells = stream.read();
        // The top three bits give the cell count; for example 0x45 gives (0x45 & 0xe0) >> 5 = 2,
        // and its low five bits 0x05 give the cell bits true, false, true.
        int nCellCount = (numCells & 0xe0) >> 5;
        if (nCellCount == 7) {
            // the cell count takes four bytes and the cell bits follow in separate bytes
            stream.seek(stream.position() - 1);
            // Masking with 0x1fffffff drops the three marker bits, leaving a 29-bit count, which
            // may not exceed the bytes left.
            nCellCount = stream.readInt() & 0x1fffffff;
            if (nCellCount > stream.length() - stream.position()) {
                throw new EOFException();
            }
            final int len = nCellCount + 1;
            final boolean[] cellBitArray = new boolean[len];
            int i;
            int cellFlags = 0;
            // Bits are taken least significant first, with a new byte read every eight bits;
            // nCellCount 10 means 11 bits and reads two bytes.
            for (i = 0; i <= nCellCount; ++i) {
                final int bitx = i % 8;
                if (bitx == 0) {
                    cellFlags = stream.read();
                }
                final boolean bit = (((1 << bitx) & cellFlags) >> bitx) == 1;
                cellBitArray[i] = bit;
            }
        } else if (nCellCount <= 4) {
            final boolean[] cellBitArray = new boolean[nCellCount + 1];
            final int ellcells = numCells & 0x1f;
            for (int x = 0; x <= nCellCount; ++x) {
                final boolean bit2 = (((1 << x) & ellcells) >> x) == 1;
                cellBitArray[x] = bit2;
            }
        } else if (nCellCount == 5 || nCellCount == 6) {
            throw new IllegalStateException(MessageLocalization.getComposedMessage(StringDecoder.decode(""), String.valueOf(tag), String.valueOf(start)));
        }
        final int[] entries = new int[nCellCount + 1];
        // Slot 0 stays 0; the value width grows with the tag: one byte up to 256, two bytes up to
        // 65536, four bytes above.
        for (int i2 = 1; i2 <= nCellCount; ++i2) {
            if (tag <= 256) {
                entries[i2] = stream.read();
            } else if (tag <= 65536) {
                entries[i2] = stream.readUnsignedShort();
            } else {
                final long l = stream.readUnsignedInt();
                entries[i2] = (int) l;
            }
        }
        // Offset of the directory id relative to the header start, taken before the id is read.
        final int dataStart = (int) stream.position() - start;
        int dircellid = 0;
        if (useLongCount) {
            dircellid = stream.readInt();
        } else {
            dircellid = stream.read();
        }
        if (dircellid < 0) {
            throw new IllegalStateException(MessageLocalization.getComposedMessage(StringDecoder.decode(""), String.valueOf(dircellid), String.valueOf(tag), String.valueOf(start)));
        }
        entry.directoryId = dircellid;
        entry.usesLongCount = useLongCount;
        entry.dataStart = dataStart;
        // Directories are created on first reference; id 0 makes a root entry instead.
        if (dircellid > 0 && !directories.containsKey(dircellid)) {
            directories.put(dircellid, new TiffDirectory(dircellid, this));
        }
        if (dircellid <= 0) {
            rootEntries.add(entry);
        } else {    // dircellid > 0
            directories.get(dircellid).entries.put(entry.tag, entry);
        }
        entry.count = stream.readUnsignedInt();
        final int end = (int) stream.position();
        // Seeking back and reading end - start bytes copies the header verbatim and leaves the
        // position at end again.
        stream.seek(start);
        final byte[] data = new byte[end - start];
        stream.read(data);
        entry.rawBytes = data;
        return entry;
    }
}

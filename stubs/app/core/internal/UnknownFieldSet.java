// Replacement for protobuf-lite's UnknownFieldSetLite, renamed into this package by the app's build: the fields of a message that its schema does not know, kept as wire tags and values.
package app.core.internal;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    public int memoizedSerializedSize = -1;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** Adds a field by its wire tag (field number and wire type) and value. */
    public void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            int capacity = Math.max(minCapacity, count < 4 ? 8 : count + (count >> 1));
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /** The size of these fields on the wire, computed once. */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int tagSize = varintSize(tag & 0xFFFFFFFFL);
            Object value = values[i];
            switch (tag & 7) {
                case 0:
                    size += tagSize + varintSize((Long) value);
                    break;
                case 1:
                    size += tagSize + 8;
                    break;
                case 2:
                    int length = ((ByteString) value).size();
                    size += tagSize + varintSize(length) + length;
                    break;
                case 3:
                    size += 2 * tagSize + ((UnknownFieldSet) value).getSerializedSize();
                    break;
                case 5:
                    size += tagSize + 4;
                    break;
                default:
                    throw new IllegalStateException("wire type " + (tag & 7));
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    /** Writes these fields, each under its own tag, through the writer's output. */
    public void writeTo(GroupWriter writer) {
        WireOutputStream output = writer.output;
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            Object value = values[i];
            switch (tags[i] & 7) {
                case 0:
                    output.writeUInt64(fieldNumber, (Long) value);
                    break;
                case 1:
                    output.writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    output.writeBytes(fieldNumber, (ByteString) value);
                    break;
                case 3:
                    output.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(writer);
                    output.writeTag(fieldNumber, 4);
                    break;
                case 5:
                    output.writeFixed32(fieldNumber, (Integer) value);
                    break;
                default:
                    throw new IllegalStateException("wire type " + (tags[i] & 7));
            }
        }
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, that.count))
                && Arrays.deepEquals(Arrays.copyOf(values, count), Arrays.copyOf(that.values, that.count));
    }

    @Override
    public int hashCode() {
        return 31 * (31 * count + Arrays.hashCode(Arrays.copyOf(tags, count))) + Arrays.deepHashCode(Arrays.copyOf(values, count));
    }
}

/*
 * An abstract access layer for a message's unknown fields. Subclasses supply how unknown fields
 * are stored, merged, sized, written and frozen. parseField uses these operations to decode one
 * field from an InputBuffer, choosing by wire type. A group is parsed recursively into a fresh
 * set, which is frozen and then attached to the parent under the group's field number.
 */
package app.core.internal;

public abstract class UnsafeAccessor {

    public abstract Object getUnknownFields(Object p0);

    public abstract void putVarint64(Object p0, int p1, long p2);

    public abstract void putFixed64(Object p0, int p1, long p2);

    public abstract void putFixed32(Object p0, int p1, int p2);

    public abstract void putBytes(Object p0, int p1, ByteString p2);

    public abstract void putGroup(Object p0, int p1, Object p2);

    public abstract void markImmutable(Object p0);

    public abstract void setUnknownFields(Object p0, Object p1);

    public abstract Object getMutableUnknownFields(Object p0);

    public abstract int getUnknownSerializedSize(Object p0);

    public abstract void writeUnknown(Object p0, GroupWriter p1);

    public abstract Object newUnknownFields();

    public abstract Object mergeUnknown(Object p0, Object p1);

    public abstract int getSerializedSize(Object message);

    /**
     * Reads the current field into the unknown fields.
     *
     * @return {@code false} on an end-group tag, {@code true} otherwise.
     */
    public final boolean parseField(Object unknownFields, InputBuffer reader) {
        try {
            int tag = reader.tag;
            // The field number is held in the upper bits and the wire type in the low three bits;
            // for example, tag 26 gives field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = (tag & 7);
            // wire types: 0 varint, 1 fixed64, 2 length-delimited, 3/4 group start/end, 5 fixed32
            switch (wireType) {
                case 0:
                    putVarint64(unknownFields, fieldNumber, reader.readVarint64());
                    return true;
                case 1:
                    putFixed64(unknownFields, fieldNumber, reader.readFixed64());
                    return true;
                case 2:
                    putBytes(unknownFields, fieldNumber, reader.readBytes());
                    return true;
                case 3:
                    Object subFields = newUnknownFields();
                    // This is the end tag that matches the group's start; for example, a
                    // start-group for field 1 (tag 11) expects (1 << 3) | 4 = 12.
                    int endGroupTag = (fieldNumber << 3) | 4;
                    while (reader.nextField() != Integer.MAX_VALUE) {
                        // The inner loop stops when a nested parseField returns false on an
                        // end-group tag. Running out of input also stops it, and the tag check
                        // below then rejects the unclosed group.
                        if (!parseField(subFields, reader)) {
                            break;
                        }
                    }
                    if (endGroupTag != reader.tag) {
                        throw PoolException.newTimeout();
                    }
                    freezeUnknown(subFields);
                    putGroup(unknownFields, fieldNumber, subFields);
                    return true;
                case 4:
                    // Returning false tells the caller that an end-group tag was reached. Nothing
                    // is stored.
                    return false;
                case 5:
                    putFixed32(unknownFields, fieldNumber, reader.readFixed32());
                    return true;
                default:
                    // Wire types 6 and 7 are rejected.
                    throw PoolException.newAbort();
            }
        } catch (Throwable thrown) {
            // Any Throwable from the reader or from the put methods is passed on as it is, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public abstract void restoreUnknownFields(Object message, Object unknownFields);

    public abstract Object freezeUnknown(Object unknownFields);

    public abstract boolean skipField(InputBuffer reader);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

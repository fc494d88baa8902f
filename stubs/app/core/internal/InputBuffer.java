// Replacement for protobuf-lite's Reader, renamed into this package by the app's build: reads a message's fields from the wire one tag at a time (a schema merges from it).
package app.core.internal;

public abstract class InputBuffer {
    /** Tag (field number << 3 | wire type) of the field nextField() moved to. */
    public int tag;

    /** Moves to the next field and returns its field number, or Integer.MAX_VALUE at the end of the message or group. */
    public abstract int nextField() throws PoolException;

    /** Skips the current field; false when it is an end-group tag. */
    public abstract boolean skipField() throws PoolException;

    public abstract int readUInt32() throws PoolException;

    public abstract long readVarint64() throws PoolException;

    public abstract long readFixed64() throws PoolException;

    public abstract int readFixed32() throws PoolException;

    public abstract ByteString readBytes() throws PoolException;
}

// Replacement for protobuf-lite's ByteString, renamed into this package by the app's build: an immutable sequence of bytes (leaf pieces such as MatchRule extend it).
package app.core.internal;

import java.util.Arrays;

public abstract class ByteString {
    public static final ByteString EMPTY = new Literal(new byte[0]);

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new Literal(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** Shares the array instead of copying it; the caller must not change it afterwards. */
    public static ByteString wrap(byte[] bytes, int offset, int size) {
        return offset == 0 && size == bytes.length ? new Literal(bytes) : copyFrom(bytes, offset, size);
    }

    /** Joins the pieces, in order, into one string. */
    public static ByteString copyFrom(Iterable<ByteString> pieces) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (ByteString piece : pieces) {
            byte[] bytes = piece.toByteArray();
            out.write(bytes, 0, bytes.length);
        }
        return out.size() == 0 ? EMPTY : new Literal(out.toByteArray());
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    /** Depth of the tree of pieces this string is made of; 0 for a single piece. */
    public abstract int getDefaultValue();

    /** Whether the tree of pieces is balanced. */
    public abstract boolean isEnabled();

    /** RopeBuilder's name for isEnabled(). */
    public final boolean isBalanced() {
        return isEnabled();
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final WireReader newCodedInput() {
        byte[] bytes = toByteArray();
        return new WireReader(bytes, 0, bytes.length);
    }

    /** Writes the bytes, without a length prefix, to the writer. */
    public final void writeTo(WireOutputStream output) {
        byte[] bytes = toByteArray();
        output.writeRawBytes(bytes, 0, bytes.length);
    }

    public final byte[] toByteArray() {
        byte[] result = new byte[size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = byteAt(i);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(toByteArray(), ((ByteString) other).toByteArray());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toByteArray());
    }

    private static final class Literal extends ByteString {
        private final byte[] bytes;

        Literal(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public byte byteAt(int index) {
            return bytes[index];
        }

        @Override
        public int getDefaultValue() {
            return 0;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
}

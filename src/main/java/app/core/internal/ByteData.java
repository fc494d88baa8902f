/*
 * Wraps a byte array as a value: the constructor copies the input, toByteArray and copyBytes
 * return fresh copies, and equals and hashCode compare contents through Arrays, so instances built
 * from equal bytes are equal and hash alike.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import java.util.Arrays;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0], 0);

    public final byte[] data;

    /**
     * Copies only the first length bytes; a length above data.length throws
     * IndexOutOfBoundsException, e.g. a 10-byte source with length 4 keeps bytes 0 to 3.
     */
    public ByteData(byte[] data, int length) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static ByteData wrap(byte[] data) {
        if (data == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        return new ByteData(data, data.length);
    }
    public final byte[] toByteArray() {
        return copyBytes();
    }

    public final byte[] copyBytes(){
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteData)) {
            return false;
        }

        return Arrays.equals(((ByteData) obj).data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        // NO_WRAP keeps the Base64 text on one line before it goes to UiHelper.appendSandwich.
        String base64Content = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
        return UiHelper.appendSandwich("", new StringBuilder(), base64Content, "");
    }

}

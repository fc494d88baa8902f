/*
 * Holds one byte array, stored by reference exactly as passed to the constructor.
 */
package app.core.internal;

public final class ByteHolder {
    public final byte[] data;

    public ByteHolder(byte[] copy) {
        this.data = copy;
    }
}

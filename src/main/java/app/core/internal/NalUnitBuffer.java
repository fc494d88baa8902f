package app.core.internal;

import java.util.Arrays;

/**
 * Collects NAL unit data in a growable byte array.
 */
public final class NalUnitBuffer {

    /**
     * Whether appended data is currently being collected.
     */
    public boolean started;

    public int nalType;

    // Internal state.
    public byte[] buffer = new byte[128];

    public int position;

    public int length;

    public static final byte[] START_CODE = {0, 0, 1};

    /**
     * Resets the buffer, clearing any data that it holds.
     */
    public void reset() {
        started = false;
        position = 0;
        nalType = 0;
    }

    /**
     * Appends data to the current NAL unit.
     *
     * @param data   An array from which to read the NAL unit data.
     * @param offset The offset of the NAL unit data in {@code data}.
     * @param limit  The limit (exclusive) of the NAL unit data in {@code data}.
     */
    public void append(byte[] data, int offset, int limit) {
        if (!started) {
            return;
        }
        int readLength = limit - offset;
        if (buffer.length < position + readLength) {
            buffer = Arrays.copyOf(buffer, (position + readLength) * 2);
        }
        System.arraycopy(data, offset, buffer, position, readLength);
        position += readLength;
    }
}

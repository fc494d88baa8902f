package app.core.internal;

import java.util.Arrays;

/*
 * Buffers NAL unit data while capturing is enabled.
 */
public final class NalBuffer {

	/**
	 * The start code of a NAL unit.
	 */
	public static final byte[] START_CODE = new byte[] {0, 0, 1};

	public boolean capturing;
	public byte[] buffer;
	public int size;
	public int position;

	public NalBuffer() {
		buffer = new byte[128];
	}

	/**
	 * Appends the provided data to the buffer.
	 *
	 * @param data A buffer containing input data to append.
	 * @param offset The offset of the data to append.
	 * @param limit The limit (exclusive) of the data to append.
	 */
	public void append(byte[] data, int offset, int limit) {
		if (!capturing) {
			return;
		}
		int readLength = limit - offset;
		if (buffer.length < size + readLength) {
			buffer = Arrays.copyOf(buffer, (size + readLength) * 2);
		}
		System.arraycopy(data, offset, buffer, size, readLength);
		size += readLength;
	}
}

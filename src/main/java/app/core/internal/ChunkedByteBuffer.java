package app.core.internal;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.StringDecryptor;

/**
 * Output stream that collects written bytes in chunks and concatenates them into a
 * {@link ByteString}.
 */
public final class ChunkedByteBuffer extends OutputStream {

  public static final byte[] EMPTY_BYTES = new byte[0];

  /**
   * Creates the buffer with an initial capacity of 128 bytes.
   */
  public ChunkedByteBuffer() {
    this.initialCapacity = 128;

    this.chunks = new ArrayList<>();
    this.buffer = new byte[initialCapacity];
  }

  /**
   * The completed chunks.
   */
  public final ArrayList chunks;

  /**
   * The initial buffer capacity.
   */
  public final int initialCapacity;
  /**
   * The buffer currently being filled.
   */
  public byte[] buffer;
  /**
   * The number of valid bytes in the buffer.
   */
  public int count;
  /**
   * The number of bytes copied into completed chunks.
   */
  public int flushedCount;

  /**
   * Moves the current buffer into the chunk list and concatenates all chunks.
   */
  public synchronized ByteString build() {
    if (this.count < this.buffer.length) {
      if (this.count > 0) {
        byte[] sub = Arrays.copyOf(this.buffer, this.count);
        this.chunks.add(
            ByteString.wrap(sub, 0, sub.length));
      }
    } else {
      this.chunks.add(
          ByteString.wrap(this.buffer, 0, this.buffer.length));
      this.buffer = EMPTY_BYTES;
    }
    this.flushedCount += this.count;
    this.count = 0;
    return ByteString.copyFrom(this.chunks);
  }

  public void grow(final int minCapacity) {
    final ByteString outBuffer =
        ByteString.wrap(this.buffer, 0, this.buffer.length);
    this.chunks.add(outBuffer);
    this.flushedCount += this.buffer.length;
    int l = this.flushedCount >>> 1;
    this.buffer = new byte[Math.max(this.initialCapacity, Math.max(minCapacity, l))];
    this.count = 0;
  }

  /**
   * Formats the identity hash and the total byte count.
   */
  @Override
  public String toString() {
    final String hash = Integer.toHexString(System.identityHashCode(this));
    final int size;
    synchronized (this) {
      size = this.flushedCount + this.count;
    }
    final String sResult =
        String.format(
                StringDecryptor.decrypt(""),
            hash, size);
    return sResult;
  }

  /**
   * Adds one byte.
   */
  @Override
  public synchronized void write(final int b) {
    if (this.count == this.buffer.length) {
      grow(1);
    }
    this.buffer[this.count++] = (byte) b;
  }

  /**
   * Add a sequence of bytes.
   */
  @Override
  public synchronized void write(final byte[] input, final int start1, final int length) {
    if (length <= (this.buffer.length - this.count)) {
      // we have space to write everything
      System.arraycopy(input, start1, this.buffer, this.count, length);
      this.count += length;
    } else {
      // write part of it now, the rest later
      final int chunkLen = this.buffer.length - this.count;
      int remain = 0;
      System.arraycopy(input, start1, this.buffer, this.count, chunkLen);
      final int remaining = length - chunkLen;
      grow(remaining);
      remain = start1 + chunkLen;
      System.arraycopy(input, remain, this.buffer, 0, remaining);
      this.count = remaining;
    }
  }
}

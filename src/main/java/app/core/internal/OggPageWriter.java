/*
 * Turns each packet's payload, in place, into one Ogg page. Before the first data page it also
 * writes an identification page, either the caller's header or EMPTY_HEADER, followed by the
 * EMPTY_TRAILER page. pending is reused across calls; granule adds up packet durations at 48 kHz;
 * pageSequence numbers the data pages and, while it is still 2, signals that the header pages are
 * due.
 */
package app.core.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Objects;

import media.codec.PacketTiming;

/**
 * Writes packets into Ogg pages.
 */
public final class OggPageWriter {

  // The ID header page written when no header is given: OpusHead, 2 channels, pre-skip 312, 48 kHz.
  public static final byte[] EMPTY_HEADER = {79, 103, 103, 83, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      28, -43, -59, -9, 1, 19, 79, 112, 117, 115, 72, 101, 97, 100, 1, 2, 56, 1, -128, -69, 0, 0, 0, 0, 0};
  // The 44-byte comment header page: OpusTags with an empty vendor string and no comments.
  public static final byte[] EMPTY_TRAILER = {79, 103, 103, 83, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0,
      11, -103, 87, 83, 1, 16, 79, 112, 117, 115, 84, 97, 103, 115, 0, 0, 0, 0, 0, 0, 0, 0};

  public ByteBuffer pending = BufferChannel.EMPTY_BUFFER;

  public int granule = 0;

  public int pageSequence = 2;

  public void writePacket(ByteInputBuffer packet, List headerData) {
    ByteBuffer data = Objects.requireNonNull(packet.supplementalData);
    if (data.limit() - packet.supplementalData.position() == 0) {
      // No data to mux
      return;
    }

    int writeHeaderLength = 0;
    // Header
    byte[] header = null;
    if (pageSequence == 2) {

      // Only a list of one or three entries supplies the header; any other size falls back to
      // EMPTY_HEADER, whose 47 bytes equal 27 + 10 + 10.
      if (headerData.size() == 1 || headerData.size() == 3) header = (byte[]) headerData.get(0);


      if (header != null) {
        writeHeaderLength = header.length + 28;
      } else {
        writeHeaderLength = 27 + 10 + 10;
      }
    }

    int oldPosition = data.position();
    int packetLength = data.limit() - oldPosition;
    // Uses one lacing value per full 255 bytes plus a final shorter one. 600 bytes gives (600 +
    // 255) / 255 = 3 values (255, 255, 90); exactly 255 bytes gives 2 values (255, 0).
    int numSegments = (packetLength + 255) / 255;
    // Page size is payload + lacing + 27-byte header, so 600 bytes need 630; the first call also
    // reserves room for the identification page and the 44-byte trailer.
    int growth = numSegments + 27 + packetLength;
    if (pageSequence == 2) {
      growth += writeHeaderLength + 44;
    }


    int capacity = pending.capacity();
    if (capacity < growth) {


      pending =
          ByteBuffer.allocate(growth).order(ByteOrder.LITTLE_ENDIAN);
    } else {
      ((Buffer) pending).clear();
    }
    ByteBuffer buffer = pending;

    if (pageSequence == 2) {
      if (header != null) {
        writeHeader(buffer, 0, 0, 1, true);
        buffer.put(Futures.toByte(header.length));
        buffer.put(header);
        byte[] array = buffer.array();
        int offset = buffer.arrayOffset();
        int limit = writeHeaderLength;
        int crc = Constants5.computeCrc(array, offset, limit, 0);
        // The checksum field sits at byte 22 of a page header, after 4 + 1 + 1 + 8 + 4 + 4 bytes.
        buffer.putInt(22, crc);
        ((Buffer) buffer).position(writeHeaderLength);
      } else {
        buffer.put(EMPTY_HEADER);
      }
      buffer.put(EMPTY_TRAILER);
    }
    // Duration from the first one or two payload bytes, scaled by 48000 / 1000000: a value of
    // 20000 becomes 960.
    int packetDuration = (int) (PacketTiming.packetDuration(data.get(0),
        data.limit() > 1 ? data.get(1) : (byte) 0) * 48000L / 1000000L); // 48kHz

    granule += packetDuration;
    writeHeader(buffer, granule, pageSequence, numSegments, false);
    while (packetLength >= 255) {
      buffer.put((byte) 255);
      packetLength -= 255;
    }
    buffer.put((byte) packetLength);
    for (int i = oldPosition; i < data.limit(); i++) {
      buffer.put(data.get(i));
    }
    ((Buffer) data).position(data.limit());
    ((Buffer) buffer).flip();
    if (pageSequence == 2) {
      int crc =
          Constants5.computeCrc(
              buffer.array(),
              buffer.arrayOffset() + writeHeaderLength + 44,
              buffer.limit() - buffer.position(),
              0);
      // On the first call the data page starts after both header pages, so its checksum lands at
      // writeHeaderLength + 44 + 22.
      buffer.putInt(writeHeaderLength + 44 + 22, crc);
    } else {
      buffer.putInt(
          22,
          Constants5.computeCrc(
              buffer.array(),
              buffer.arrayOffset(),
              buffer.limit() - buffer.position(),
              0));
    }

    pageSequence++;
    pending = buffer;
    // The payload is already copied into the page, so the packet can now be cleared and refilled
    // with the page bytes.
    packet.clear2();
    packet.ensureSpaceForWrite(buffer.remaining());
    packet.supplementalData.put(buffer);
    packet.flip2();
  }

  /**
   * Writes the 27-byte page header: four marker bytes, version 0, type 2 only on a first page,
   * granule, serial 0, sequence, a zero checksum placeholder that is filled in later, and the
   * segment count.
   */
  public static void writeHeader(
      ByteBuffer buffer, long granule, int pageSequence, int numSegments, boolean isFirst) {
    buffer.put((byte) 0x4F);
    buffer.put((byte) 0x67);
    buffer.put((byte) 0x67);
    buffer.put((byte) 0x53);
    buffer.put((byte) 0);
    buffer.put(isFirst ? (byte) 2 : (byte) 0);
    buffer.putLong(granule);
    buffer.putInt(0); // Serial
    buffer.putInt(pageSequence);
    buffer.putInt(0); // Checksum
    buffer.put(Futures.toByte(numSegments));
  }


}

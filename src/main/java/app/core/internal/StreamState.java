/*
 * Reads an MPEG transport stream in 188-byte packets and hands each payload to a per-PID
 * StreamHandler, starting with a section handler on PID 0. sniff checks for five sync bytes spaced
 * one packet apart, and read then refills a shared buffer, aligns to the next sync byte, decodes
 * the four-byte header and dispatches the payload. When seekable, read first runs a duration pass:
 * it asks the caller, through PositionHolder, to seek to the tail and then the head, reads the
 * last and first timestamps of the reference PID, and publishes a seek map once. seek clears
 * buffered bytes, continuity counters and handler state so reading can resume at a new position.
 */
package app.core.internal;

import shared.util.ParcelUtils;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

public final class StreamState implements Extractor {

  private static final int TS_PACKET_SIZE = 188;
  private static final int TS_SYNC_BYTE = 71; // First byte of each TS packet.
  private static final int TS_PAT_PID = 0;
  /**
   * 50 packets, i.e. 9400 bytes.
   */
  private static final int BUFFER_SIZE = TS_PACKET_SIZE * 50;
  /**
   * Long.MIN_VALUE + 1, used as the marker for an unknown time.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final long LENGTH_UNSET = -1L;
  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;
  private static final int RESULT_END_OF_INPUT = -1;
  @Deprecated public static final ConfigHolder8 FACTORY = ExtractorFactory.INSTANCE;

  public final List<DataSource2> sources;
  public final ByteBufferReader tsBuffer;
  public final SparseBooleanArray seenPids;
  /**
   * A PID marked here has its payload skipped unless the extractor is seekable.
   */
  public final SparseBooleanArray payloadStarted;
  public final SparseArray<StreamHandler> payloadReaders; // Indexed by pid
  public final DescriptorParser descriptorParser;
  /**
   * Last 4-bit continuity counter seen per PID, used to detect duplicate and lost packets.
   */
  public final SparseIntArray continuityCounters;

  public final SampleReader sampleReader;
  public RangeIterator currentRange;
  public ExtractorOutput output;

  /**
   * Stays -1 until set; the duration pass only runs for a positive PID.
   */
  public int referencePid;
  public int streamIndex;
  public boolean started;

  public boolean pendingReset;
  public int skippedBytes;
  public boolean seekable;

  public StreamState(
      int mode,
      int timestampSearchBytes,
      ConditionResolver sniffer,
      DataSource2 source,
      DescriptorParser descriptorParser) {
    this.descriptorParser = descriptorParser;
    this.sources = Collections.singletonList(source);

    // Starts with limit 0, so the first read call fills it from the input.
    tsBuffer = new ByteBufferReader(new byte[BUFFER_SIZE], 0);
    seenPids = new SparseBooleanArray();
    payloadStarted = new SparseBooleanArray();
    payloadReaders = new SparseArray<>();
    continuityCounters = new SparseIntArray();
    sampleReader = new SampleReader();
    output = new UnsupportedTrackOutput();
    referencePid = -1;
    seenPids.clear();
    payloadReaders.clear();
    SparseArray<StreamHandler> initialReaders = new SparseArray<>();
    int initialReadersSize = initialReaders.size();
    for (int i = 0; i < initialReadersSize; i++) {
      payloadReaders.put(initialReaders.keyAt(i), initialReaders.valueAt(i));
    }
    // PID 0 carries the program association table; its handler receives this extractor.
    payloadReaders.put(TS_PAT_PID, new DataSource(new PatSectionHandler(this)));
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    int sourceCount = sources.size();
    for (int i = 0; i < sourceCount; i++) {
      DataSource2 timestampAdjuster = sources.get(i);
      // An adjuster without an offset simply takes the new start time; otherwise it is only
      // restarted when its first timestamp is known, non-zero and differs from timeUs.
      if (timestampAdjuster.getOffsetUs() == TIME_UNSET) {
        timestampAdjuster.setStartTimeUs(timeUs);
      } else {
        long timestampOffset = timestampAdjuster.getFirstTimestampUs();
        if (timestampOffset != TIME_UNSET && timestampOffset != 0 && timestampOffset != timeUs) {
          timestampAdjuster.setStartTimeUs(timeUs);
        }
      }
    }
    if (timeUs != 0 && currentRange != null) {
      currentRange.seek(timeUs);
    }
    // Discarding buffered bytes and resetting every handler keeps partial packets from before the
    // seek from mixing with data after it.
    tsBuffer.reset(0);
    continuityCounters.clear();
    for (int i = 0; i < payloadReaders.size(); i++) {
      payloadReaders.valueAt(i).reset();
    }
    skippedBytes = 0;
  }

  @Override
  public boolean sniff(InputStream2 input) {
    byte[] buffer = tsBuffer.data;
    InputStream2 peekableInput = (InputStream2) input;

    // Peeks 940 bytes; the largest index checked is 187 + 4 × 188 = 939, so every probe stays
    // inside the peeked data.
    peekableInput.peekFully(buffer, 0, TS_PACKET_SIZE * 5, false);
    for (int startPos = 0; startPos < TS_PACKET_SIZE; startPos++) {
      boolean isSync = true;
      for (int i = 0; i < 5; i++) {
        if (buffer[startPos + i * TS_PACKET_SIZE] != TS_SYNC_BYTE) {
          isSync = false;
          break;
        }
      }
      if (isSync) {
        // Consumes the bytes before the first aligned sync byte so reading starts on a packet
        // boundary.
        peekableInput.skipFully(startPos, false);
        return true;
      }
    }
    return false;
  }

  @Override
  public int read(InputStream2 input, PositionHolder positionHolder)
      throws ParserException {
    long inputLength = input.getLength();
    boolean canReadDuration = seekable;
    if (canReadDuration) {
      long timestamp = TIME_UNSET;
      long searchStart = 0L;
      if (inputLength != LENGTH_UNSET) {
        SampleReader reader = sampleReader;
        if (!reader.durationRead) {
          int timestampPid = referencePid;
          if (timestampPid > 0) {
            if (!reader.lastTimestampRead) {
              // Look for the last timestamp within the tail of the input.
              long length = input.getLength();
              // 112800 bytes is 600 packets; for a 50,000-byte input the whole input is searched
              // and searchStart is 0.
              int searchBytes = (int) Math.min(112800L, length);
              searchStart = length - searchBytes;
              // The tail can only be scanned from searchStart; otherwise the caller is asked to
              // seek there and call read again.
              if (input.getPosition() == searchStart) {
                reader.packetBuffer.reset(searchBytes);
                input.resetPeekPosition();
                byte[] searchData = reader.packetBuffer.data;
                ((InputStream2) input).peekFully(searchData, 0, searchBytes, false);
                ByteBufferReader packets = reader.packetBuffer;
                int from = packets.position;
                int to = packets.limit;
                // Scan backwards; a packet start counts once five sync bytes line up around it.
                search:
                for (int packetStart = to - TS_PACKET_SIZE; packetStart >= from; packetStart--) {
                  int consecutive = 0;
                  // Nine candidate positions, four packets before to four after; a miss resets the
                  // run, so five aligned sync bytes in a row are needed. If the packet at
                  // packetStart has no readable timestamp, the inner loop ends and the scan moves
                  // one byte back.
                  for (int k = -4; k <= 4; k++) {
                    int syncPosition = k * TS_PACKET_SIZE + packetStart;
                    if (syncPosition < from || syncPosition >= to || packets.data[syncPosition] != TS_SYNC_BYTE) {
                      consecutive = 0;
                    } else if (++consecutive == 5) {
                      long packetTimestamp = ParcelUtils.readPts(packets, packetStart, timestampPid);
                      if (packetTimestamp != TIME_UNSET) {
                        timestamp = packetTimestamp;
                        break search;
                      }
                      break;
                    }
                  }
                }
                // Stored even when no timestamp was found; the read flag stops the tail from being
                // scanned again.
                reader.lastTimestamp = timestamp;
                reader.lastTimestampRead = true;
                return RESULT_CONTINUE;
              }
              positionHolder.position = searchStart;
              return RESULT_SEEK;
            }
            // Without a last timestamp the head scan is skipped and the duration stays unset.
            if (reader.lastTimestamp != TIME_UNSET) {
              if (!reader.firstTimestampRead) {
                // Look for the first timestamp within the head of the input.
                int searchBytes = (int) Math.min(112800L, input.getLength());
                // searchStart is still 0 on this path, so a seek request here asks the caller to
                // rewind to the start.
                if (input.getPosition() == 0L) {
                  reader.packetBuffer.reset(searchBytes);
                  input.resetPeekPosition();
                  byte[] searchData = reader.packetBuffer.data;
                  ((InputStream2) input).peekFully(searchData, 0, searchBytes, false);
                  ByteBufferReader packets = reader.packetBuffer;
                  int to = packets.limit;
                  // Unlike the tail scan, a single sync byte is enough here; the first packet with
                  // a readable timestamp wins.
                  for (int packetStart = packets.position; packetStart < to; packetStart++) {
                    if (packets.data[packetStart] == TS_SYNC_BYTE) {
                      long packetTimestamp = ParcelUtils.readPts(packets, packetStart, timestampPid);
                      if (packetTimestamp != TIME_UNSET) {
                        timestamp = packetTimestamp;
                        break;
                      }
                    }
                  }
                  reader.firstTimestamp = timestamp;
                  reader.firstTimestampRead = true;
                  return RESULT_CONTINUE;
                }
                positionHolder.position = searchStart;
                return RESULT_SEEK;
              }
              long firstTimestamp = reader.firstTimestamp;
              if (firstTimestamp != TIME_UNSET) {
                DataSource2 ptsTimestampAdjuster = reader.ptsTimestampAdjuster;
                long minPosition = ptsTimestampAdjuster.adjust(firstTimestamp);
                // Duration is the adjusted last timestamp minus the adjusted first one.
                reader.durationUs = ptsTimestampAdjuster.adjust(reader.lastTimestamp) - minPosition;
              }
            }
          }
          // Reached when there is no positive reference PID, no last timestamp, or once the
          // duration is computed; control returns before any packet is parsed.
          reader.finishRead(input);
          return RESULT_CONTINUE;
        }
      }
      // The seek map is published once: a RangeIterator when the duration is known, otherwise a
      // ConstantSeekMap carrying the unset duration.
      if (!started) {
        started = true;
        long durationUs = sampleReader.durationUs;
        if (durationUs != TIME_UNSET) {
          currentRange = new RangeIterator(
              sampleReader.ptsTimestampAdjuster, durationUs, inputLength, referencePid);
          output.setSeekMap(currentRange.seekMap);
        } else {
          output.setSeekMap(new ConstantSeekMap(durationUs, 0));
        }
      }
      // After a requested reset, all reader state is cleared and the caller is sent back to
      // position 0 unless it is already there.
      if (pendingReset) {
        pendingReset = false;
        seek(0, 0);
        if (input.getPosition() != 0) {
          positionHolder.position = 0;
          return RESULT_SEEK;
        }
      }

      // While the range iterator is ready, it handles reading in place of the packet parser.
      if (currentRange != null && currentRange.isReady()) {
        return currentRange.read(input, positionHolder);
      }
    }

    ByteBufferReader buffer = this.tsBuffer;
    byte[] data = buffer.data;
    // Compacts when fewer than 188 bytes of room remain past position: for position 9300 and limit
    // 9400, the 100 unread bytes move to the front and the limit becomes 100.
    if (BUFFER_SIZE - buffer.position < TS_PACKET_SIZE) {
      int bytesLeft = buffer.bytesLeft();
      if (bytesLeft > 0) {
        System.arraycopy(data, buffer.position, data, 0, bytesLeft);
      }
      buffer.reset(data, bytesLeft);
    }

    // Keeps reading until at least one full packet is buffered.
    while (this.tsBuffer.bytesLeft() < TS_PACKET_SIZE) {
      int limit = this.tsBuffer.limit;
      int read = input.read(data, limit, BUFFER_SIZE - limit);
      if (read == -1) {
        // At end of input, each ElementHolder handler gets an empty buffer with flag 1 before end
        // of input is reported.
        for (int i = 0; i < this.payloadReaders.size(); i++) {
          StreamHandler streamReader = this.payloadReaders.valueAt(i);
          if (streamReader instanceof ElementHolder) {
            ByteBufferReader emptyBuffer = new ByteBufferReader();
            streamReader.consume(emptyBuffer, 1);
          }
        }
        return RESULT_END_OF_INPUT;
      }
      this.tsBuffer.setLimit(limit + read);
    }

    int endOfPacket = 0;
    int limit;
    int startOfPacket;
    startOfPacket = this.tsBuffer.position;
    limit = this.tsBuffer.limit;
    int syncBytePosition = startOfPacket;
    // Bytes before the next sync byte are skipped so parsing resumes at a packet boundary.
    while (syncBytePosition < limit && this.tsBuffer.data[syncBytePosition] != TS_SYNC_BYTE) {
      syncBytePosition++;
    }
    this.tsBuffer.setPosition(syncBytePosition);
    endOfPacket = syncBytePosition + TS_PACKET_SIZE;
    // skippedBytes only grows while a complete packet is not yet available and drops to 0 once one
    // is.
    if (endOfPacket > limit) {
      skippedBytes += (syncBytePosition - startOfPacket);
    } else {
      skippedBytes = 0;
    }
    limit = this.tsBuffer.limit;
    // An incomplete packet stays buffered; the next call reads more data.
    if (endOfPacket > limit) {
      return RESULT_CONTINUE;
    }
    // Header bits: 0x800000 transport error, 0x400000 payload unit start, bits 8 to 20 the PID,
    // 0x20 adaptation field, 0x10 payload, low four bits the continuity counter. For 0x47400011
    // this gives PID 0, unit start set, payload present and counter 1.
    int tsPacketHeader = this.tsBuffer.readInt();
    if ((tsPacketHeader & 0x800000) != 0) {
      // Transport error indicator is set; drop the packet.
      this.tsBuffer.setPosition(endOfPacket);
      return RESULT_CONTINUE;
    }

    int payloadUnitStartIndicator = (tsPacketHeader & 0x400000) != 0 ? 1 : 0;

    boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
    int pid = (tsPacketHeader >> 8) & 0x1FFF;

    boolean hasPayload = (tsPacketHeader & 0x10) != 0;
    StreamHandler payloadReader;
    if (!hasPayload) {
      payloadReader = null;
    } else {
      payloadReader = payloadReaders.get(pid);
    }
    if (payloadReader != null) {
      int continuityCounter = tsPacketHeader & 0xF;
      // Defaulting to counter − 1 makes the first packet of a PID count as in sequence, e.g.
      // counter 0 gives previous -1 and (−1 + 1) & 0xF = 0.
      int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
      continuityCounters.put(pid, continuityCounter);
      // A repeated continuity counter marks a duplicate packet, which is skipped.
      if (previousCounter != continuityCounter) {
        // The counter wraps at 16, so 15 followed by 0 is in order; any other jump resets the
        // handler.
        if (continuityCounter != ((previousCounter + 1) & 0xF)) {
          payloadReader.reset();
        }

        // Bit 0 marks a payload unit start and bit 1 (value 2) a discontinuity.
        int flags = payloadUnitStartIndicator;
        if (adaptationFieldExists) {
          // The length byte is read first, then the flags byte, which counts toward that length;
          // hence only length − 1 more bytes are skipped.
          int adaptationFieldLength = this.tsBuffer.readUnsignedByte();
          boolean discontinuityIndicator = (this.tsBuffer.readUnsignedByte() & 0x40) != 0;
          if (discontinuityIndicator) {
              flags |= 2;
          }
          this.tsBuffer.skip(adaptationFieldLength - 1);
        }
        boolean wereReleaseIndicatorsReceived = seekable || !payloadStarted.get(pid, false);
        if (wereReleaseIndicatorsReceived) {
          // Narrowing the limit to the packet end keeps the handler from reading into the next
          // packet; the outer limit is restored afterwards.
          this.tsBuffer.setLimit(endOfPacket);
          payloadReader.consume(this.tsBuffer, flags);
          this.tsBuffer.setLimit(limit);
          if (seekable) {
            this.tsBuffer.setPosition(endOfPacket);
            return RESULT_CONTINUE;
          }
        }

        if (seekable && inputLength != LENGTH_UNSET) {
          this.pendingReset = true;
        }
      }
    }

    // The position always advances past the whole packet, whether or not its payload was consumed.
    this.tsBuffer.setPosition(endOfPacket);
    return RESULT_CONTINUE;
  }

}

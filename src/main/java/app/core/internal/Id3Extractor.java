/*
 * Detects and reads a framed audio stream. sniff skips leading tag blocks, then requires four
 * consecutive frames with valid sync words. read pulls up to 16 KiB per call into the scratch
 * buffer and hands it to the UrlSource parser. init creates the parser's tracks on the output,
 * ends track registration and declares the stream unseekable. seek clears the parser, and the
 * seenHeader flag is the only state that read and seek share.
 */
package app.core.internal;

public final class Id3Extractor implements Extractor {

  public static final ConfigHolder8 FACTORY = ExtractorFactory3.INSTANCE;

  public final UrlSource buffer;
  public final ByteBufferReader scratch;

  /**
   * Stays false until the first read after construction or a seek; that read sets the parser's
   * time origin to zero.
   */
  public boolean seenHeader;

  public Id3Extractor() {
    buffer = new UrlSource(null);
    scratch = new ByteBufferReader(16 * 1024);
  }

  @Override
  public boolean sniff(InputStream2 input) {
    // Skip any ID3 tags at the start of the stream.
    int startPosition = 0;
    ByteBufferReader scratch = new ByteBufferReader(10);
    while (true) {
      input.peekFully(scratch.data, 0, 10, false);
      scratch.setPosition(0);
      // Each tag block starts with a 10-byte header whose first three bytes are compared to the
      // signature constant; any other value ends the tag scan.
      if (scratch.readUnsignedInt24() != 4801587) {
        break;
      }
      scratch.skipBytes(3);
      // After the signature, three more header bytes are skipped and the body size is read as a
      // synchsafe integer, seven bits per byte. A 1000-byte body moves startPosition forward by
      // 1010.
      int bodySize = scratch.readSynchsafeInt();
      startPosition += 10 + bodySize;
      input.advancePeekPosition(bodySize, false);
    }
    // Rewinds the peek and moves just past the last tag, so the frame scan starts at the first
    // byte that is not part of a tag.
    input.resetPeekPosition();
    input.advancePeekPosition(startPosition, false);

    // Require four consecutive frames with valid sync words.
    int headerStartPosition = startPosition;
    int validFramesSeen = 0;
    while (true) {
      input.peekFully(scratch.data, 0, 7, false);
      scratch.setPosition(0);
      int syncBytes = scratch.readUnsignedShort();
      if (syncBytes != 0xAC40 && syncBytes != 0xAC41) {
        validFramesSeen = 0;
        input.resetPeekPosition();
        // On a sync mismatch the count of good frames restarts and the search slides one byte
        // forward; it gives up after 8192 candidate offsets past the tags.
        startPosition++;
        if (startPosition - headerStartPosition >= 8 * 1024) {
          return false;
        }
        input.advancePeekPosition(startPosition, false);
        continue;
      }
      int frameSize;
      validFramesSeen++;
      // Returns as soon as the fourth consecutive sync word is seen, without measuring that frame.
      if (validFramesSeen >= 4) {
        return true;
      }
      byte[] frameData = scratch.data;
      if (frameData.length < 7) {
        frameSize = -1;
      } else {
        int frameHeaderBytes = 7;
        // The size comes from bytes 2 and 3, big-endian. A value of 0xFFFF means a 24-bit size
        // follows in bytes 4 to 6 with a 7-byte header; otherwise the header is 4 bytes, and sync
        // 0xAC41 adds 2 more. Example: bytes 0x01 0x00 with sync 0xAC40 give 256 + 4 = 260.
        int frameSizeBytes = (frameData[3] & 0xFF) | ((frameData[2] & 0xFF) << 8);
        if (frameSizeBytes == 0xFFFF) {
          frameSizeBytes =
              ((frameData[6] & 0xFF)
                  | ((frameData[5] & 0xFF) << 8)
                  | ((frameData[4] & 0xFF) << 16));
        } else {
          frameHeaderBytes -= 3;
        }
        if (syncBytes == 0xAC41) {
          frameHeaderBytes += 2;
        }
        frameSize = frameSizeBytes + frameHeaderBytes;
      }
      if (frameSize == -1) {
        return false;
      }

      // Seven bytes were already peeked, so advancing by frameSize minus 7 puts the peek on the
      // next frame's sync word.
      input.advancePeekPosition(frameSize - 7, false);
    }
  }

  @Override
  public int read(InputStream2 inputStream2, PositionHolder positionHolder) {
    // Returns -1 only at end of input; otherwise it returns 0 so the caller keeps reading.
    int bytesRead = inputStream2.read(scratch.data, 0, 16384);
    if (bytesRead == -1) {
      return -1;
    }
    scratch.setPosition(0);
    scratch.setLimit(bytesRead);
    if (!seenHeader) {
      buffer.timeUs = 0L;
      seenHeader = true;
    }
    buffer.consume(scratch);
    return 0;
  }

  @Override
  public void seek(long position, long timeUs) {
    seenHeader = false;
    // Clearing the parser and the flag makes the next read restart timing at zero; neither
    // argument is used.
    buffer.reset();
  }

  @Override
  public void init(ExtractorOutput callback) {
    ParserInput pesReaderFactory = new ParserInput(Integer.MIN_VALUE, 0, 1);
    buffer.createTracks(callback, pesReaderFactory);
    callback.endTracks();
    callback.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
  }
}

/*
 * Feeds a raw, unseekable audio stream to a FrameReader. read passes each chunk of up to 2786
 * bytes to the reader. On the first read after construction or after seek, the reader's timestamp
 * is reset to zero. sniff first skips any ID3 tags at the start of the input. It then slides
 * forward one byte at a time and accepts the stream once four back-to-back frames start with the
 * sync word. It gives up after 8192 candidate offsets.
 */
package app.core.internal;

public final class FrameSyncExtractor implements Extractor {
   public static final ConfigHolder8 FACTORY;
   public final FrameReader reader;
   public final ByteBufferReader scratch;
   public boolean outputStarted;

   static {
      FACTORY = ExtractorFactory2.INSTANCE;
   }

   public FrameSyncExtractor() {
      this.reader = new FrameReader(null);
      this.scratch = new ByteBufferReader(2786);
   }

   @Override
   public final void init(ExtractorOutput output) {
      // The reader is given its output before the tracks are ended and the seek map is published.
      ParserInput input = new ParserInput(Integer.MIN_VALUE, 0, 1);
      this.reader.init(output, input);
      output.endTracks();
      // Publishing an UnseekableSeekMap keeps the caller from seeking within the stream. seek
      // below therefore only resets state.
      output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
   }

   @Override
   public final int read(InputStream2 input, PositionHolder seekPosition) {
      int bytesRead = input.read(this.scratch.data, 0, 2786);
      // Returns -1 at end of input and 0 otherwise, so the caller keeps calling read until the
      // stream is exhausted.
      if (bytesRead == -1) {
         return -1;
      } else {
         // The scratch buffer is reused. Resetting position and limit exposes only the bytes from
         // this read to the reader.
         this.scratch.setPosition(0);
         this.scratch.setLimit(bytesRead);
         if (!this.outputStarted) {
            this.reader.timeUs = 0L;
            this.outputStarted = true;
         }

         this.reader.consume(this.scratch);
         return 0;
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      // Clearing the flag makes the next read restart the reader's clock at zero.
      this.outputStarted = false;
      this.reader.reset();
   }

   @Override
   public final boolean sniff(InputStream2 input) {
      ByteBufferReader header = new ByteBufferReader(10);
      int startPosition = 0;

      while(true) {
         byte[] data = header.data;
         InputStream2 peekInput = input;
         peekInput.peekFully(data, 0, 10, false);
         header.setPosition(0);
         // 4801587 is the "ID3" tag marker
         if (header.readUnsignedInt24() != 4801587) {
            // Not a tag, so peeking restarts from the beginning and jumps past all tags found so
            // far. startPosition is the first byte after them.
            input.resetPeekPosition();
            peekInput.advancePeekPosition(startPosition, false);
            int position = startPosition;

            while(true) {
               // Resets to zero whenever a sync check fails, so the four frames must be
               // consecutive at one candidate offset.
               int validFrames = 0;

               while(true) {
                  peekInput.peekFully(header.data, 0, 6, false);
                  header.setPosition(0);
                  // 2935 is the frame sync word
                  if (header.readUnsignedShort() != 2935) {
                     input.resetPeekPosition();
                     ++position;
                     // Tries the next byte offset. For example, with startPosition 0 the last
                     // offset tried is 8191.
                     if (position - startPosition < 8192) {
                        peekInput.advancePeekPosition(position, false);
                        break;
                     }

                     return false;
                  }

                  ++validFrames;
                  if (validFrames >= 4) {
                     return true;
                  }

                  byte[] frame = header.data;
                  int frameSize;
                  if (frame.length < 6) {
                     frameSize = -1;
                  } else if ((frame[5] & 248) >> 3 > 10) {
                     frameSize = (frame[2] & 7) << 8 | frame[3] & 255;
                     frameSize = (frameSize + 1) * 2;
                  } else {
                     frameSize = frame[4];
                     // Otherwise byte 4 is split into its top two bits and low six bits for
                     // Mpeg1.frameLength. A -1 result rejects the stream.
                     frameSize = Mpeg1.frameLength((frameSize & 192) >> 6, frameSize & 63);
                  }

                  if (frameSize == -1) {
                     return false;
                  }

                  // The six header bytes have already been peeked, so only the rest of the frame
                  // is skipped to reach the next sync word.
                  peekInput.advancePeekPosition(frameSize - 6, false);
               }
            }
         }

         // Skips the three bytes after the tag marker to reach the synch-safe size field in bytes
         // 6 to 9. A 1000-byte tag moves startPosition to 1010, and the loop repeats to catch
         // back-to-back tags.
         header.skipBytes(3);
         int tagLength = header.readSynchSafeInt();
         startPosition += tagLength + 10;
         peekInput.advancePeekPosition(tagLength, false);
      }
   }
}

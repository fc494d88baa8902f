/*
 * Emits PCM audio as samples on a TrackOutput. The constructor checks the frame layout and builds
 * the output format. consume buffers data up to bufferSize and emits all whole frames in the
 * buffer as one sample. Each sample is timestamped from the count of frames emitted so far.
 * markSampleEnd publishes the seek map and format. seek sets a new base time and clears all
 * counters.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.math.RoundingMode;


public final class PcmExtractor implements SampleReader2 {
   public int bufferedBytes;
   public final int bufferSize;
   public final ExtractorOutput output;
   public final ClientContext outputFormat;
   public long startPosition;
   public long totalFrames;
   public final TrackOutput trackOutput;
   public final FrameHeader wavFormat;

   public PcmExtractor(ExtractorOutput output, TrackOutput trackOutput, FrameHeader wavFormat, String mimeType, int encoding) throws ParserException {
      this.output = output;
      this.trackOutput = trackOutput;
      this.wavFormat = wavFormat;
      int width = wavFormat.width;
      // For example, stride 16 and width 2 give 16 * 2 / 8 = 4 bytes per frame.
      int bytesPerFrame = wavFormat.stride * width / 8;
      int frameSize = wavFormat.channels;
      // The computed frame size must match wavFormat.channels. Otherwise a ParserException reports
      // both numbers.
      if (frameSize == bytesPerFrame) {
         int bytesPerSecond = bytesPerFrame * wavFormat.height;
         int bitrate = bytesPerSecond * 8;
         // One frame or a tenth of a second of data, whichever is larger. For example, 4 bytes per
         // frame at height 44100 give 176400 bytes per second, so the buffer is 17640 bytes.
         this.bufferSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
         FormatBuilder builder = new FormatBuilder();
         builder.setMimeType(mimeType);
         builder.bitrate = bitrate;
         builder.maxBitrate = bitrate;
         builder.maxInputSize = this.bufferSize;
         builder.channelCount = wavFormat.width;
         builder.sampleRate = wavFormat.height;
         builder.encoding = encoding;
         this.outputFormat = new ClientContext(builder);
      } else {
         StringBuilder message = new StringBuilder();
         message.append(StringDecryptor.decrypt(""));
         message.append(bytesPerFrame);
         message.append(StringDecryptor.decrypt(""));
         message.append(frameSize);
         throw ParserException.create(message.toString(), null);
      }
   }

   @Override
   public final boolean consume(InputStream2 input, long bytesLeft) {
      // Pulls data until the buffer is full or bytesLeft runs out. An end-of-input result of -1
      // forces bytesLeft to 0, so the call reports finished.
      while(bytesLeft > 0L && this.bufferedBytes < this.bufferSize) {
         int length = (int)Math.min((long)(this.bufferSize - this.bufferedBytes), bytesLeft);
         int bytesAppended = this.trackOutput.sampleDataFromExtractorInput(input, length, true);
         if (bytesAppended == -1) {
            bytesLeft = 0L;
         } else {
            this.bufferedBytes += bytesAppended;
            bytesLeft -= (long)bytesAppended;
         }
      }

      int buffered = this.bufferedBytes;
      FrameHeader format = this.wavFormat;
      // Only whole frames are emitted. With 10 bytes buffered and channels 4, two frames make an
      // 8-byte sample, and the trailing 2 bytes are passed as the offset and kept for the next
      // call.
      int frames = buffered / format.channels;
      if (frames > 0) {
         // The offset is floored from frames to microseconds. For example, 44100 frames at height
         // 44100 give 1000000 us, which is added to startPosition.
         long timeOffsetUs = Constants5.scaleLargeValue(this.totalFrames, 1000000L, (long)format.height, RoundingMode.FLOOR);
         int size = frames * format.channels;
         int remaining = this.bufferedBytes - size;
         long start = this.startPosition;
         this.trackOutput.sampleMetadata(start + timeOffsetUs, 1, size, remaining, null);
         this.totalFrames += (long)frames;
         this.bufferedBytes = remaining;
      }

      boolean finished;
      // Reports finished only once bytesLeft is used up. A full buffer with data still left
      // returns false.
      if (bytesLeft <= 0L) {
         finished = true;
      } else {
         finished = false;
      }

      return finished;
   }

   @Override
   public final void markSampleEnd(int dataStart, long dataEnd) {
      // The seek map is built from the format and the data bounds, and the track format is sent
      // afterwards.
      this.output.seekMap(new PcmSeekMap(this.wavFormat, 1, dataStart, dataEnd));
      this.trackOutput.format(this.outputFormat);
   }

   @Override
   public final void seek(long position) {
      this.startPosition = position;
      this.bufferedBytes = 0;
      this.totalFrames = 0L;
   }
}

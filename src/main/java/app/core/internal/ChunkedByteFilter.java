/*
 * Audio stage that drops the first frameCount frames of a stream and holds the newest chunkSize
 * frames back in pending, emitting them only when later input pushes them out or when the stream
 * finishes. totalFrames counts dropped frames, and onConfigure marks a resize that onFlush
 * applies.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;

public final class ChunkedByteFilter extends BaseAudioProcessor {
   public byte[] pending = Constants5.EMPTY_BYTES;
   public int chunkSize;
   public int frameCount;
   public long totalFrames;
   public int remainingBytes;
   public int pendingLength;
   public boolean pendingReset;

   @Override
   public final void write(ByteBuffer inputBuffer) {
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      int remaining = limit - position;
      if (remaining != 0) {
         // Leading input is consumed without output: with 4-byte frames, 100 bytes left to skip
         // and 60 arriving, all 60 are skipped, totalFrames grows by 15 and 40 remain.
         int bytesToProcess = Math.min(remaining, this.remainingBytes);
         this.totalFrames += (long)(bytesToProcess / this.pendingInputFormat.bytesPerFrame);
         this.remainingBytes -= bytesToProcess;
         inputBuffer.position(position + bytesToProcess);
         if (this.remainingBytes <= 0) {
            int remainingAfterProcess = remaining - bytesToProcess;
            // Output is whatever exceeds the hold-back capacity: with pending.length 8, 4 bytes
            // pending and 10 new bytes, 6 go out (the 4 pending bytes, then 2 new ones) and the
            // last 8 new bytes become the pending tail.
            int sizeNeeded = this.pendingLength + remainingAfterProcess - this.pending.length;
            ByteBuffer outputBuffer = this.replaceOutputBuffer(sizeNeeded);
            int pendingOffset = Math.max(0, Math.min(sizeNeeded, this.pendingLength));
            outputBuffer.put(this.pending, 0, pendingOffset);

            int newDataLen = Math.max(0, Math.min(sizeNeeded - pendingOffset, remainingAfterProcess));
            inputBuffer.limit(inputBuffer.position() + newDataLen);
            outputBuffer.put(inputBuffer);
            inputBuffer.limit(limit);

            int tailRemaining = remainingAfterProcess - newDataLen;
            this.pendingLength -= pendingOffset;
            System.arraycopy(this.pending, pendingOffset, this.pending, 0, this.pendingLength);
            inputBuffer.get(this.pending, this.pendingLength, tailRemaining);
            this.pendingLength += tailRemaining;
            outputBuffer.flip();
         }

      }
   }

   @Override
   public final ByteBuffer getBuffer() {
      // Once upstream has finished, the held tail goes out as a last buffer and is cleared, so
      // isFinished turns true only after this drain.
      if (super.isFinished() && this.pendingLength > 0) {
         int outBufferSize = this.pendingLength;
         ByteBuffer outputBuffer = this.replaceOutputBuffer(outBufferSize);
         outputBuffer.put(this.pending, 0, this.pendingLength);
         outputBuffer.flip();
         this.pendingLength = 0;
      }

      return super.getBuffer();
   }

   @Override
   public final boolean isFinished() {
      return super.isFinished() && this.pendingLength == 0;
   }

   @Override
   public final StreamFormat onConfigure(StreamFormat inputFormat) throws AudioFormatException {
      if (inputFormat.encoding != 2) {
         throw new AudioFormatException(StringDecryptor.decrypt(""), inputFormat);
      } else {
         this.pendingReset = true;
         return this.frameCount == 0 && this.chunkSize == 0 ? StreamFormat.UNSET : inputFormat;
      }
   }

   @Override
   public final void onFlush() {
      if (this.pendingReset) {
         this.pendingReset = false;
         // The hold-back array holds chunkSize frames and the skip counter restarts at frameCount
         // frames, both in bytes of the configured frame size.
         this.pending = new byte[this.chunkSize * this.pendingInputFormat.bytesPerFrame];
         this.remainingBytes = this.frameCount * this.pendingInputFormat.bytesPerFrame;
      }

      this.pendingLength = 0;
   }

   @Override
   public final void onQueueEndOfStream() {
      if (this.pendingReset) {
         // With a resize still pending, held bytes at end of stream are counted as dropped frames
         // and discarded instead of emitted.
         if (this.pendingLength > 0) {
            this.totalFrames += (long)(this.pendingLength / this.pendingInputFormat.bytesPerFrame);
         }
         this.pendingLength = 0;
      }

   }

   @Override
   public final void onReset() {
      this.pending = Constants5.EMPTY_BYTES;
   }
}

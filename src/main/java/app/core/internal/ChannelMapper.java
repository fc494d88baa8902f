/*
 * Selects and reorders channels of two-byte samples: onConfigure checks the requested index list
 * against the input format, onFlush makes that list the one write uses, and write emits the listed
 * input channels for each frame, in list order. onReset clears both lists.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

import common.text.Lookup;

public final class ChannelMapper extends BaseAudioProcessor {
  @Nullable
  public int[] readIndices;
  @Nullable
  public int[] writeIndices;

  @Override
  public void write(ByteBuffer buffer) {
    // Set only by onFlush, so calling write after configuring but before a flush throws
    // NullPointerException here.
    int[] channels = Objects.requireNonNull(writeIndices);

    int start = buffer.position();
    int end = buffer.limit();
    int frameCount =
        (end - start) / pendingInputFormat.bytesPerFrame;
    int outputSize =
        frameCount * pendingOutputFormat.bytesPerFrame;
    ByteBuffer buf = replaceOutputBuffer(outputSize);
    while (start < end) {
      for (int channel : channels) {
        // Absolute reads at 2 * channel bytes into the frame leave the input position alone. With
        // 4-byte stereo frames and {1, 0}, each frame reads offset 2 and then offset 0.
        buf.putShort(buffer.getShort(start + 2 * channel));
      }
      start += pendingInputFormat.bytesPerFrame;
    }
    ((Buffer) buffer).position(end);
    ((Buffer) buf).flip();
  }

  @Override
  public StreamFormat onConfigure(StreamFormat inputFormat) throws AudioFormatException {
    int[] readIndices = this.readIndices;
    if (readIndices == null) {
      return StreamFormat.UNSET;
    }

    if (inputFormat.encoding != 2) {
      throw new AudioFormatException(Lookup.resolve(""), inputFormat);
    }

    // Output differs from input when the count changes or any index is out of its own position.
    // For stereo input, {1, 0} swaps the channels and is active, while {0, 1} returns UNSET.
    boolean active = inputFormat.channelCount != readIndices.length;
    for (int i = 0; i < readIndices.length; i++) {
      int channelIndex = readIndices[i];
      if (channelIndex >= inputFormat.channelCount) {
        throw new AudioFormatException(Lookup.resolve(""), inputFormat);
      }
      active |= channelIndex != i;
    }
    return active
        ? new StreamFormat(
            inputFormat.sampleRate, readIndices.length, 2)
        : StreamFormat.UNSET;
  }

  @Override
  public void onFlush() {
    writeIndices = readIndices;
  }

  @Override
  public void onReset() {
    writeIndices = null;
    readIndices = null;
  }
}

package app.core.internal;

import androidx.annotation.Nullable;

/**
 * Builder for {@link ColorInfo}. Int fields that are not set stay at -1.
 */
public final class FrameInfoBuilder {
  public int typeCode = -1;
  public int sourceIndex = -1;
  public int frameType = -1;
  public int bitDepth = -1;
  public int secondBitDepth = -1;
  @Nullable
  public byte[] metadata;

  /**
   * Creates a {@link ColorInfo} from the current field values.
   */
  public final ColorInfo build() {
    return new ColorInfo(typeCode, sourceIndex, frameType, metadata, bitDepth, secondBitDepth);
  }
}

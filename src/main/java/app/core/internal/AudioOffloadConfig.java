/*
 * Holds three immutable flags copied from an OptionsBuilder and compares instances by all three.
 * DEFAULT is whatever a fresh builder produces, and AudioOffloadHelper returns it when offload is
 * unsupported.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class AudioOffloadConfig {

  public static final AudioOffloadConfig DEFAULT = new OptionsBuilder().build();

  public final boolean showTimestampEnabled;

  public final boolean streamErrorEnabled;

  public final boolean trackChangeEnabled;


  /**
   * Copies builder.autoplay, muted and looping, in that order, into the three fields; later
   * changes to the builder do not reach this instance.
   */
  public AudioOffloadConfig(OptionsBuilder builder) {
    showTimestampEnabled = builder.autoplay;
    streamErrorEnabled = builder.muted;
    trackChangeEnabled = builder.looping;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    AudioOffloadConfig config = (AudioOffloadConfig) other;

    return showTimestampEnabled == config.showTimestampEnabled
        && streamErrorEnabled == config.streamErrorEnabled
        && trackChangeEnabled == config.trackChangeEnabled;
  }

  @Override
  public int hashCode() {
    // Packs the three flags into bits 2, 1 and 0.
    int result = (showTimestampEnabled ? 1 : 0) << 2;
    // For example, true, false, true gives 4 + 0 + 1 = 5, and each combination of flags maps to a
    // distinct value from 0 to 7.
    result += (streamErrorEnabled ? 1 : 0) << 1;
    result += trackChangeEnabled ? 1 : 0;
    return result;
  }
}

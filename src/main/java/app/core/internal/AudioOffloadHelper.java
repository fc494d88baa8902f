/*
 * Turns the platform's offload support check for a format and attributes into an
 * AudioOffloadConfig, which needs API 29 for AudioManager.isOffloadedPlaybackSupported.
 */
package app.core.internal;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class AudioOffloadHelper {

  @DoNotInline
  public static AudioOffloadConfig createOffloadConfig(
      AudioFormat audioFormat, AudioAttributes audioAttributes, boolean isGaplessSupported) {
    if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
      return AudioOffloadConfig.DEFAULT;
    }
    // When offload is supported, autoplay is always set and looping follows isGaplessSupported;
    // muted keeps the builder's default.
    OptionsBuilder builder = new OptionsBuilder();
    builder.autoplay = true;
    builder.looping = isGaplessSupported;

    return builder.build();
  }
}

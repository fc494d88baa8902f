/*
 * Holds a mute flag and a volume level guarded by the object's lock, and computes the device's
 * music-stream volume as a fraction of its maximum.
 */
package app.ads.browser.sdk.client.internal.util;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeHelper {
  public boolean muted = false;
  public float volume = 1.0F;

  public final synchronized float getVolume() {
    float current;
    boolean valid;
    synchronized (this) {
      current = volume;
      // Only negative values are rejected, so 0 is returned as a real volume; a value above 1 also
      // passes through unchanged.
      valid = current >= 0.0F;
    }
    // Negative values fall back to full volume.
    if (!valid) {
      return 1.0F;
    }
    return current;
  }

  public final synchronized boolean isMuted() {
    return muted;
  }

  public static float getVolumeRatio(Context context) {
    AudioManager audioManager =
        (AudioManager) context.getSystemService(StringDecryptor.decrypt(""));
    if (audioManager != null) {
      final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      // A zero maximum or a missing audio service yields 0; for example, volume 5 with a maximum
      // of 15 gives about 0.333.
      if (maxVolume != 0) {
        return volume / (float) maxVolume;
      }
    }
    return 0.0f;
  }
}

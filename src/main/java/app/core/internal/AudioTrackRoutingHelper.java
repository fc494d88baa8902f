/*
 * Stores a preferred output device on an AudioTrackTarget and, if that target already holds an
 * AudioTrack, applies the device to the track at once. The device parameter is typed as Object and
 * cast, so callers pass an AudioDeviceInfo or null.
 */
package app.core.internal;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class AudioTrackRoutingHelper {

    @DoNotInline
    public static void setPreferredDevice(
            AudioOutputTarget outputTarget, @Nullable Object audioDeviceInfoApi23) {
        AudioTrackTarget audioTrackTarget = (AudioTrackTarget) outputTarget;
        // A null argument clears the stored preference, and that null is still passed on to a live
        // track below.
        audioTrackTarget.preferredDevice =
                audioDeviceInfoApi23 == null ? null : new AudioDeviceInfoWrapper(
                        (AudioDeviceInfo) audioDeviceInfoApi23);
        AudioTrack audioTrack = audioTrackTarget.audioTrack;
        if (audioTrack != null) {
            AudioTrackHelper.applyPreferredDevice(audioTrack, audioTrackTarget.preferredDevice);
        }
    }
}

/*
 * Applies an optional preferred output device to an AudioTrack by unwrapping the platform
 * AudioDeviceInfo. A null wrapper passes null, which restores default routing, and DoNotInline
 * keeps this API 23 call out of callers' bodies.
 */
package app.core.internal;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class AudioTrackHelper {

    @DoNotInline
    public static void applyPreferredDevice(AudioTrack audioTrack, @Nullable AudioDeviceInfoWrapper wrapper) {
        AudioDeviceInfo audioDeviceInfo;
        if (wrapper == null) {
            audioDeviceInfo = null;
        } else {
            audioDeviceInfo = wrapper.audioDeviceInfo;
        }
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }
}

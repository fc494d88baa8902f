package app.core.internal;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** The audio output device the player's track should prefer. */
@RequiresApi(23)
public final class AudioDeviceInfoWrapper {
    @Nullable
    public final AudioDeviceInfo audioDeviceInfo;

    public AudioDeviceInfoWrapper(@Nullable AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}

/*
 * Asks the platform whether a format and attributes pair can be played offloaded, and turns the
 * answer into an AudioOffloadConfig.
 */
package app.core.internal;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class AudioOffloadSupport {

    @DoNotInline
    public static AudioOffloadConfig getOffloadSupport(
            AudioFormat format, AudioAttributes attributes, boolean looping) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(format, attributes);
        if (playbackOffloadSupport == 0) {
            return AudioOffloadConfig.DEFAULT;
        }
        OptionsBuilder builder = new OptionsBuilder();
        // Any nonzero result sets autoplay. Muted is true only above API level 32 when the result
        // is 2, the gapless-offload value, so a result of 1 gives muted false.
        boolean muted = Constants5.apiLevel > 32
                && playbackOffloadSupport == 2;
        builder.autoplay = true;
        builder.muted = muted;
        builder.looping = looping;
        return builder.build();
    }
}

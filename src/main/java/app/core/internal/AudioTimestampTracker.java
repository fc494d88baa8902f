/*
 * Holds an AudioTrack together with one reusable AudioTimestamp and three long fields for frame
 * position and nano time. Nothing here updates those fields, which start at zero.
 */
package app.core.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.RequiresApi;

@RequiresApi(19)
public final class AudioTimestampTracker {

    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;

    public long baseFramePosition;
    public long baseNanoTime;
    public long lastFramePosition;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}

// Stand-in for the ad video engine's audio sink (ExoPlayer's DefaultAudioSink under the renamed engine's name), which
// the first commit lacks: it opens no audio track, starts no release executor and plays nothing.
package app.core.internal;

import android.media.AudioTrack;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

public final class AudioTrackTarget implements AudioOutputTarget {
    /** The shared executor that releases the engine's audio tracks, counted by AudioTrackReleaser: never started. */
    public static final Object lock = new Object();
    public static int refCount;
    @Nullable
    public static ExecutorService executor;

    public final Settings2 settings;
    /** The open audio track: none. */
    @Nullable
    public AudioTrack audioTrack;
    public boolean offloadActive;
    /** The renderer's audio sink listener (ErrorForwarder): none is set. */
    @Nullable
    public ErrorForwarder errorForwarder;
    @Nullable
    public AudioDeviceInfoWrapper preferredDevice;

    public AudioTrackTarget(Settings2 settings) {
        this.settings = settings;
    }
}

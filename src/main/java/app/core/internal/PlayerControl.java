/*
 * Contract for a media player. It has queries for position, buffering, duration, playback state,
 * repeat mode and video size, and controls for the surface, play-when-ready, volume, stop and
 * release. Volume is annotated to the range 0.0 to 1.0, and the surface may be null.
 */
package app.core.internal;

import android.view.Surface;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public interface PlayerControl {
    int getAudioSessionId();

    int getBufferPercentage();

    long getBufferedPosition();

    long getContentPosition();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    int getRepeatMode();

    int getRotation();

    Result getTrackSelector();

    long getTotalBufferedDuration();

    ClientContext getVideoFormat();

    int getVideoHeight();

    int getVideoWidth();

    boolean isLoading();

    boolean isPlaying();

    boolean isSeekable();

    void prepareSurface();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    void setSurface(@Nullable Surface surface);

    void setVolume(@FloatRange(from = 0.0d, to = 1.0d) float volume);

    void stop();
}

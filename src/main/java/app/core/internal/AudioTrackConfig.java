/*
 * Holds the parameters of one audio output track and turns them into an android.media.AudioTrack.
 * createAudioTrack uses AudioTrack.Builder on SDK 29 and up, which can also request offloaded
 * playback, and the five-argument constructor otherwise. Both paths take the attributes from the
 * passed holder and a format built from the channel count, encoding and channel mask. A
 * construction exception, or a track that does not reach the initialized state, becomes an
 * AudioTrackInitException that carries the config values and the offload flag from isOffload.
 */
package app.core.internal;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackConfig {
    public final int channelCount;
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    public final int bufferSize;
    public final int streamType;
    public final int offloadMode;
    public final ClientContext format;
    public final AudioSinkFactory sinkFactory;

    public AudioTrackConfig(ClientContext format, int streamType, int offloadMode, int sampleRate, int channelCount, int encoding, int channelMask, int bufferSize, AudioSinkFactory sinkFactory) {
        this.format = format;
        this.streamType = streamType;
        this.offloadMode = offloadMode;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.channelMask = channelMask;
        this.bufferSize = bufferSize;
        this.sinkFactory = sinkFactory;
    }

    public AudioTrack createAudioTrack(Singleton3 audioAttributes, int audioSessionId) throws AudioTrackInitException {
        AudioTrack track;
        int state;

        try {
            // setOffloadedPlayback exists only from API 29, so the older constructor path can
            // never request offload.
            if (Constants5.sdkInt >= 29) {
                AudioFormat audioFormat = Constants5.buildAudioFormat(this.channelCount, this.encoding, this.channelMask);
                AudioAttributes attributes = audioAttributes.getCached().attributes;
                AudioTrack.Builder builder = new AudioTrack.Builder();
                builder.setAudioAttributes(attributes);
                builder.setAudioFormat(audioFormat);
                // 1 is AudioTrack.MODE_STREAM, and the constructor's fourth argument below passes
                // the same mode.
                builder.setTransferMode(1);
                builder.setBufferSizeInBytes(this.bufferSize);
                builder.setSessionId(audioSessionId);
                builder.setOffloadedPlayback(this.offloadMode == 1);
                track = builder.build();
            } else {
                AudioAttributes attributes = audioAttributes.getCached().attributes;
                AudioFormat audioFormat = Constants5.buildAudioFormat(this.channelCount, this.encoding, this.channelMask);
                track = new AudioTrack(attributes, audioFormat, this.bufferSize, 1, audioSessionId);
            }
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // No track exists at this point, so the exception reports state 0 together with the
            // config values and the cause.
            throw new AudioTrackInitException(
                    0,
                    this.channelCount,
                    this.encoding,
                    this.bufferSize,
                    this.format,
                    this.isOffload(),
                    e);
        }

        state = track.getState();
        // 1 is AudioTrack.STATE_INITIALIZED; any other state means the native track was not set
        // up.
        if (state == 1) {
            return track;
        }

        // A track that failed to initialize still holds native resources, so it is released before
        // throwing. Errors from release are swallowed so that the caller sees the init exception.
        try {
            track.release();
        } catch (Exception ignored) {
            // Ignore
        }

        throw new AudioTrackInitException(
                state,
                this.channelCount,
                this.encoding,
                this.bufferSize,
                this.format,
                this.isOffload(),
                null);
    }

    /**
     * True only for offloadMode 1; every other value counts as non-offloaded.
     */
    public boolean isOffload() {
        return this.offloadMode == 1;
    }
}

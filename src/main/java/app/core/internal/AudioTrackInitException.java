package app.core.internal;

import androidx.annotation.Nullable;

/** The audio track of an AudioTrackConfig could not be made: its state and the configuration it was made with. */
public final class AudioTrackInitException extends Exception {
    public final int audioTrackState;
    public final int channelCount;
    public final int encoding;
    public final int bufferSize;
    public final ClientContext format;
    public final boolean isOffload;

    public AudioTrackInitException(int audioTrackState, int channelCount, int encoding, int bufferSize,
            ClientContext format, boolean isOffload, @Nullable Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " (channels " + channelCount + ", encoding " + encoding
                + ", buffer " + bufferSize + (isOffload ? ", offload" : "") + ")", cause);
        this.audioTrackState = audioTrackState;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.format = format;
        this.isOffload = isOffload;
    }
}

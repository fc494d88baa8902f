// Replacement for ExoPlayer's AacUtil.Config, renamed into this package by the app's build: what an AAC AudioSpecificConfig says about the stream.
package app.core.internal;

public final class AudioConfig {
    public final int sampleRate;
    public final int channelCount;
    public final String codecs;

    public AudioConfig(int sampleRate, int channelCount, String codecs) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}

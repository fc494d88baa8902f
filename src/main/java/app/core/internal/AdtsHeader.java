// Stand-in for the ad SDK's (renamed ExoPlayer) audio sync-frame header that AdtsReader reads, which the first commit
// lacks: the channel count, sample rate (the frame's size in bytes, as AdtsReader reads it) and samples of one frame.
package app.core.internal;

public final class AdtsHeader {
    public final int channelCount;
    public final int sampleRate;
    public final int sampleCount;

    public AdtsHeader(int channelCount, int sampleRate, int sampleCount) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}

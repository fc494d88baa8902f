// Stand-in for the ad SDK's (renamed ExoPlayer) MPEG audio frame-header parser, which the first commit lacks: the ad
// player decodes nothing, so no header is recognised (populate answers false) and every field stays empty.
package app.core.internal;

public final class MpegHeader {
    public int frameSize;
    public int samples;
    public int sampleRate;
    public String mimeType;
    public int channels;

    /** Reads a frame header from its four bytes: none is recognised. */
    public boolean populate(int headerData) {
        return false;
    }
}

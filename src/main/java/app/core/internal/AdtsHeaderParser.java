// Stand-in for the ad SDK's (renamed ExoPlayer) audio sync-frame header parser, which the first commit lacks: the ad
// player decodes nothing, so it reads no bits and reports an empty header (no channels, size or samples).
package app.core.internal;

public final class AdtsHeaderParser {
    private AdtsHeaderParser() {
    }

    public static AdtsHeader parse(BitArrayReader headerBits) {
        return new AdtsHeader(0, 0, 0);
    }
}

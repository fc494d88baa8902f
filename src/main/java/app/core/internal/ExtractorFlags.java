// Stand-in for the flags constant of the ad video engine's (renamed ExoPlayer) extractor that the first commit lacks: only read before the extractor is made; no flags.
package app.core.internal;

public final class ExtractorFlags {
    public static final int FLAGS = 0;

    private ExtractorFlags() {
    }
}

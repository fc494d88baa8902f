// Stand-in for the ad video engine's (renamed ExoPlayer) extractor holder of a progressive period, which the first commit lacks: it holds the extractor chosen for the stream (none: nothing loads).
package app.core.internal;

public final class ExtractorHolder {
    public Extractor selectedExtractor;
    public Object seekMap;
}

// Stand-in for one of the ad video engine's (renamed ExoPlayer) container extractors, which the first commit lacks: its sniff never recognises a stream, so it reads nothing.
package app.core.internal;

public final class SniffExtractor implements Extractor {
    public static final ConfigHolder8 FACTORY = AlternateExtractorFactory.INSTANCE;

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public boolean sniff(InputStream2 input) {
        return false;
    }

    @Override
    public int read(InputStream2 input, PositionHolder positionHolder) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }
}

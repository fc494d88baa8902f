// Replacement for ExoPlayer's SeekMap.Unseekable, renamed into this package by the app's build: a stream that can only be read from its start position.
package app.core.internal;

public final class UnseekableSeekMap implements SeekMap {
    private final long durationUs;
    private final SeekPoints startSeekPoints;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        SeekPoint start = startPosition == 0 ? SeekPoint.START : new SeekPoint(0, startPosition);
        this.startSeekPoints = new SeekPoints(start, start);
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return startSeekPoints;
    }
}

package app.core.internal;

// Seeks in a stream without an index: reads timestamps at guessed byte positions and narrows the byte range that holds the target time, one read() step at a time.
public abstract class BaseExtractor {
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;

    public final Sequencer converter;
    public final SeekableExtractor seeker;
    public final SeekMap seekMap;
    public final long durationUs;
    public final long floorTimeUs;
    public final long ceilingTimeUs;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long bytesPerFrame;
    public final int minimumSearchRange;

    private boolean searching;
    private long targetTime;
    private long searchFloorTime;
    private long searchCeilingTime;
    private long searchFloorPosition;
    private long searchCeilingPosition;
    private long nextPosition;

    /** The search starts from the range [time 0 at floorPosition, ceilingTimeUs at ceilingPosition]. */
    public BaseExtractor(Sequencer converter, SeekableExtractor seeker, long durationUs, long ceilingTimeUs,
            long floorPosition, long ceilingPosition, long bytesPerFrame, int minimumSearchRange) {
        this.converter = converter;
        this.seeker = seeker;
        this.durationUs = durationUs;
        this.floorTimeUs = 0;
        this.ceilingTimeUs = ceilingTimeUs;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.bytesPerFrame = bytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SeekMap() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public long getDurationUs() {
                return BaseExtractor.this.durationUs;
            }

            @Override
            public SeekPoints getSeekPoints(long timeUs) {
                SeekPoint start = new SeekPoint(timeUs, BaseExtractor.this.floorPosition);
                return new SeekPoints(start, start);
            }
        };
    }

    /** Starts a search for the stream position of timeUs; read() carries it out. */
    public final void seek(long timeUs) {
        searching = true;
        targetTime = converter.toTargetTime(timeUs);
        searchFloorTime = floorTimeUs;
        searchCeilingTime = ceilingTimeUs;
        searchFloorPosition = floorPosition;
        searchCeilingPosition = ceilingPosition;
        nextPosition = guessPosition();
    }

    /** Whether a search is under way. */
    public final boolean isReady() {
        return searching;
    }

    /** One step of the search: sets positionHolder and returns 1 when the input has to move there, else 0. */
    public final int read(InputStream2 input, PositionHolder positionHolder) {
        while (searching) {
            if (searchCeilingPosition - searchFloorPosition <= minimumSearchRange) {
                return finish(searchFloorPosition, input, positionHolder);
            }
            if (input.getPosition() != nextPosition) {
                positionHolder.position = nextPosition;
                return RESULT_SEEK;
            }
            input.resetPeekPosition();
            SeekResult result = seeker.seek(input, targetTime);
            switch (result.type) {
                case SeekResult.TYPE_OVERESTIMATED:
                    searchCeilingTime = result.timeUs;
                    searchCeilingPosition = result.position;
                    nextPosition = guessPosition();
                    break;
                case SeekResult.TYPE_UNDERESTIMATED:
                    searchFloorTime = result.timeUs;
                    searchFloorPosition = result.position;
                    nextPosition = guessPosition();
                    break;
                case SeekResult.TYPE_TARGET_FOUND:
                    return finish(result.position, input, positionHolder);
                default:
                    return finish(searchFloorPosition, input, positionHolder);
            }
        }
        return RESULT_CONTINUE;
    }

    private int finish(long position, InputStream2 input, PositionHolder positionHolder) {
        searching = false;
        seeker.reset();
        if (input.getPosition() == position) {
            return RESULT_CONTINUE;
        }
        positionHolder.position = position;
        return RESULT_SEEK;
    }

    /** A byte position for the target, interpolated between the range's ends and stepped back a frame. */
    private long guessPosition() {
        if (targetTime <= searchFloorTime || searchCeilingTime <= searchFloorTime) {
            return searchFloorPosition;
        }
        long range = searchCeilingPosition - searchFloorPosition;
        long guess = searchFloorPosition
                + (long) ((targetTime - searchFloorTime) * ((double) range / (searchCeilingTime - searchFloorTime)))
                - bytesPerFrame;
        return Math.max(searchFloorPosition, Math.min(guess, searchCeilingPosition - 1));
    }
}

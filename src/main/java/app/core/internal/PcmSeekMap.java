package app.core.internal;

import java.math.RoundingMode;

/**
 * The seek map of a WAV stream's sample data: it is read in blocks of framesPerBlock frames (format.channels bytes
 * each, format.height frames a second) from firstBlockPosition to dataEnd, so every block start is a seek point.
 */
public final class PcmSeekMap implements SeekMap {
    public final FrameHeader format;
    public final int framesPerBlock;
    public final long firstBlockPosition;
    public final long blockCount;
    public final long durationUs;

    public PcmSeekMap(FrameHeader format, int framesPerBlock, long firstBlockPosition, long dataEnd) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.firstBlockPosition = firstBlockPosition;
        this.blockCount = (dataEnd - firstBlockPosition) / format.channels;
        this.durationUs = timeOfBlock(blockCount);
    }

    public final long timeOfBlock(long blockIndex) {
        return Constants5.scaleLargeValue(blockIndex * framesPerBlock, 1000000L, format.height, RoundingMode.FLOOR);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long lastBlock = Math.max(0, blockCount - 1);
        long blockIndex = Math.max(0, Math.min(timeUs * format.height / (1000000L * framesPerBlock), lastBlock));
        SeekPoint before = new SeekPoint(timeOfBlock(blockIndex), firstBlockPosition + blockIndex * format.channels);
        if (before.timeUs >= timeUs || blockIndex == lastBlock) {
            return new SeekPoints(before, before);
        }
        long next = blockIndex + 1;
        return new SeekPoints(before, new SeekPoint(timeOfBlock(next), firstBlockPosition + next * format.channels));
    }
}

/*
 * Orders track format entries by channel count, then by sample rate and by channel count again, in
 * an order chosen from the left entry.
 */
package app.core.internal;

import java.util.Comparator;
import java.util.Objects;

public final class ItemComparator implements Comparator<TrackFormatInfo> {
    public static final ItemComparator INSTANCE = new ItemComparator();

    @Override
    public int compare(TrackFormatInfo left, TrackFormatInfo right) {
        // When the left entry is within the maximum rate and has forced support, the audio order
        // is used as it is; otherwise both later comparisons use its reverse.
        ChainableComparator order = left.withinMaxRate && left.forcedSupport
            ? TrackSelector.AUDIO_ORDER
            : TrackSelector.AUDIO_ORDER.reverse();
        Objects.requireNonNull(left.formatInfo);

        return ComparisonResult2.EQUAL
            .compareObjects(left.channelCount, right.channelCount, TrackSelector.TEXT_ORDER)
            .compareObjects(left.sampleRate, right.sampleRate, order)
            .compareObjects(left.channelCount, right.channelCount, order)
            .sign();
    }
}

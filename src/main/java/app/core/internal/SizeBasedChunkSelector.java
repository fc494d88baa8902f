/*
 * Wraps the first format of a track group in a one-entry list of TrackFormatInfo, flagged suitable
 * or not against a pixel cap. When both limit values are set, the format's aspect ratio is fitted
 * into that viewport, and if the format nearly fills the fitted size, its pixel count becomes the
 * cap; otherwise no cap applies.
 */
package app.core.internal;

import android.graphics.Point;

import java.util.Arrays;
import java.util.List;

public final class SizeBasedChunkSelector implements ChunkSelector {
    public final SelectionParameters limits;
    public final int[] groupIndices;

    public SizeBasedChunkSelector(SelectionParameters limits, int[] groupIndices) {
        this.limits = limits;
        this.groupIndices = groupIndices;
    }

    @Override
    public final List selectChunks(int index, TrackGroup group, int[] selected) {
        ChainableComparator comparator = TrackSelector.AUDIO_ORDER;
        int groupIndex = groupIndices[index];
        int maxWidth = limits.maxAttempts;
        int maxHeight = limits.initialDelay;
        boolean allowRotation = limits.enabled;
        int maxAllowedPixels = Integer.MAX_VALUE;

        // Integer.MAX_VALUE in either limit means unbounded, and then no cap is computed.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            // Only the first format of the group is considered.
            ClientContext format = group.entries[0];
            if (format.width > 0 && format.height > 0) {
                int viewportWidth;
                int viewportHeight;
                // With rotation allowed, the viewport is swapped when one of it and the format is
                // landscape and the other portrait.
                if (allowRotation && (format.width > format.height) != (maxWidth > maxHeight)) {
                    viewportWidth = maxHeight;
                    viewportHeight = maxWidth;
                } else {
                    viewportWidth = maxWidth;
                    viewportHeight = maxHeight;
                }
                // Largest size with the format's aspect ratio that fits the viewport, rounded up.
                Point size;
                // Cross-multiplying compares aspect ratios: for 1920x1080 into 1280x720, both
                // sides are 1382400, so the width binds and the height is (1382400 + 1919) / 1920
                // = 720.
                if (format.width * viewportHeight >= format.height * viewportWidth) {
                    size = new Point(viewportWidth, (format.height * viewportWidth + format.width - 1) / format.width);
                } else {
                    size = new Point((format.width * viewportHeight + format.height - 1) / format.height, viewportHeight);
                }
                int pixelCount = format.width * format.height;
                // The 0.98 factor accepts a format up to about 2% smaller than the fitted size; in
                // the example, 1920x1080 passes and caps at 2073600 pixels.
                if (format.width >= (int)((float)size.x * 0.98F) && format.height >= (int)((float)size.y * 0.98F) && pixelCount < maxAllowedPixels) {
                    maxAllowedPixels = pixelCount;
                }
            }
        }

        Object[] result = new Object[4];
        int count = 0;
        ClientContext format = group.entries[0];
        int pixelCount = format.getPixelCount();
        // A pixel count of -1 fails whenever a cap exists.
        boolean isSuitable = (maxAllowedPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxAllowedPixels);
        // selected must have at least one element.
        int selectedIndex = selected[0];
        TrackFormatInfo info = new TrackFormatInfo(index, group, 0, limits, selectedIndex, isSuitable);

        int needed = count + 1;
        int length = result.length;
        if (length < needed) {
            result = Arrays.copyOf(result, CapacityGrowth.growCapacity(length, needed));
        }
        result[count++] = info;

        return ImmutableList.wrapArray(result, count);
    }
}

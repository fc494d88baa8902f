/*
 * Track slot that sorts by pixel count and reports a size of 1 or 0, depending on whether the
 * support-level check passed.
 */
package app.core.internal;

public final class SortableEntry extends ComponentSlot implements Comparable {
    public final int flag;
    public final int order;

    public SortableEntry(int rendererIndex, TrackGroup tracks, int trackIndex, SelectionParameters defaultTrackMetadata, int vrSupportLevel) {
        super(rendererIndex, tracks, trackIndex);
        // The flag is 1 when vrSupportLevel satisfies the required support, and 0 otherwise.
        // getSize returns this value.
        flag = TrackSelector.isSupportedFormat(vrSupportLevel, defaultTrackMetadata.requiredSupport) ? 1 : 0;
        order = entry.getPixelCount();
    }

    @Override
    public final boolean isCompatible(ComponentSlot other) {
        SortableEntry at = (SortableEntry) other;
        // Always returns false, whatever the other slot is.
        return false;
    }

    @Override
    public final int getSize() {
        return flag;
    }

    @Override
    public final int compareTo(Object o) {
        SortableEntry at = (SortableEntry) o;
        // Orders only by pixel count. For example, order 921600 against 2073600 gives a negative
        // result, so the smaller value sorts first.
        return Integer.compare(order, at.order);
    }
}

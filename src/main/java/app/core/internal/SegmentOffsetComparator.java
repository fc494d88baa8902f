/*
 * Sorts segments by their offset field, smallest first, through one shared stateless instance.
 */
package app.core.internal;

import java.util.Comparator;

/**
 * Orders segments by ascending offset.
 */
public final class SegmentOffsetComparator implements Comparator<Segment> {

    public static final SegmentOffsetComparator INSTANCE = new SegmentOffsetComparator();

    @Override
    public int compare(Segment a, Segment b) {
        return Long.compare(a.offset, b.offset);
    }

}

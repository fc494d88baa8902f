/*
 * Orders lists by comparing only their first TrackSelectionCandidate.
 */
package app.core.internal;

import java.util.Comparator;
import java.util.List;

public final class PrimaryKeyComparator implements Comparator {
    public static final PrimaryKeyComparator INSTANCE = new PrimaryKeyComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // An empty list throws IndexOutOfBoundsException, and an element that is not a candidate
        // throws ClassCastException.
        return ((TrackSelectionCandidate) ((List) obj).get(0)).compareCandidates((TrackSelectionCandidate) ((List) obj2).get(0));
    }
}

/*
 * Orders lists of TrackFormatInfo by their best element under CandidateComparator, then by list
 * size, then by their largest element under ItemComparator. The three results are chained from
 * ComparisonResult2.EQUAL and the sign is returned. An empty list makes Collections.max throw
 * NoSuchElementException.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {
    public static final ListComparator INSTANCE;

    @Override
    public final int compare(Object o1, Object o2) {
        List list = (List) o1;
        List list2 = (List) o2;
        CandidateComparator candidateComparator = CandidateComparator.INSTANCE;
        return ComparisonResult2.EQUAL.compareObjects((TrackFormatInfo) Collections.max(list, candidateComparator), (TrackFormatInfo) Collections.max(list2, candidateComparator), candidateComparator).compareInts(list.size(), list2.size()).compareObjects(Collections.max(list, ItemComparator.INSTANCE), Collections.max(list2, ItemComparator.INSTANCE), ItemComparator.INSTANCE).sign();
    }

    static {
        INSTANCE = new ListComparator();
    }
}

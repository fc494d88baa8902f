/*
 * Joins several child timelines into one, with global window and period indices. The constructor
 * records how many windows and periods come before each child. Each lookup finds the owning child,
 * calls it with a local index, then shifts the result back by that child's offset. Uids are
 * wrapped as Pair(child uid, child's own uid) and resolved through a uid-to-index map. Window
 * navigation walks children in list order or in shuffleOrder's order, skipping empty children.
 * Repeat mode value 2 wraps from the last window back to the first.
 */
package app.core.internal;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class ConcatenatedTimeline extends Result {

    public final Object[] uids;
    public final Result[] timelines;
    /**
     * For each child, the total window count of all earlier children; this is the offset added to
     * child-local window indices.
     */
    public final int[] firstPeriodInChild;
    /**
     * For each child, the total period count of all earlier children; this is the offset added to
     * child-local period indices.
     */
    public final int[] firstWindowInChild;
    public final int totalWindowCount;
    public final int totalPeriodCount;
    /**
     * Maps each child uid to its position in timelines; if two children share a uid, the later
     * index overwrites the earlier one.
     */
    public final HashMap childIndexByUid;
    public final ShuffledIndices shuffleOrder;
    public static final int ZERO = 0;
    /**
     * Navigation bounds come from the shuffle order's length, not from timelines.length, so only
     * children the shuffle order counts are reachable.
     */
    public final int childCount;

    public ConcatenatedTimeline(Collection<TimelineSource> collection, ShuffledIndices shuffleOrder) {
        this(timelinesOf(collection), uidsOf(collection), shuffleOrder);
    }

    /**
     * @param timelines       The {@link Result}s to concatenate.
     * @param uids            The uid of each timeline in the concatenation.
     * @param shuffleOrder    The shuffle order.
     */
    public ConcatenatedTimeline(
            Result[] timelines, Object[] uids, ShuffledIndices shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.indices.length;
        this.timelines = timelines;
        this.firstPeriodInChild = new int[timelines.length];
        this.firstWindowInChild = new int[timelines.length];
        this.uids = uids;
        int totalWindowCount = 0;
        int totalPeriodCount = 0;
        childIndexByUid = new HashMap<>();
        int index = 0;
        // Example: two children with 2 and 3 windows and 4 and 1 periods give firstPeriodInChild
        // {0, 2}, firstWindowInChild {0, 4}, and totals of 5 windows and 5 periods.
        for (Result timeline : timelines) {
            this.timelines[index] = timeline;
            firstPeriodInChild[index] = totalWindowCount;
            firstWindowInChild[index] = totalPeriodCount;
            totalPeriodCount += this.timelines[index].getPeriodCount();
            totalWindowCount += this.timelines[index].getWindowCount();
            childIndexByUid.put(uids[index], index);
            index++;
        }
        this.totalWindowCount = totalWindowCount;
        this.totalPeriodCount = totalPeriodCount;
    }

    private static Result[] timelinesOf(Collection<TimelineSource> collection) {
        Result[] arrData = new Result[collection.size()];
        int index = 0;

        for (TimelineSource entry : collection) {
            Result timeline = entry.getTimeline();
            arrData[index] = timeline;
            ++index;
        }
        return arrData;
    }

    private static Object[] uidsOf(Collection<TimelineSource> collection) {

        Object[] arr = new Object[collection.size()];
        int index = 0;
        for (Iterator iterator = collection.iterator(); iterator.hasNext(); ++index) {
            TimelineSource source = (TimelineSource) iterator.next();

            arr[index] = source.getUid();
        }

        return arr;
    }

    /**
     * Expects a Pair of child uid and child period uid. A non-Pair, an unknown child or a period
     * unknown to that child all return -1; otherwise the result is the child's local index plus
     * its period offset.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        } else {
            Pair pair = (Pair) uid;
            Object childUid = pair.first;
            Object childPeriodUid = pair.second;
            Integer childIndexValue = (Integer) childIndexByUid.get(childUid);
            int childIndex = childIndexValue == null ? -1 : childIndexValue;

            if (childIndex == -1) {
                return -1;
            } else {
                int periodIndexInChild = timelines[childIndex].getIndexOfPeriod(childPeriodUid);

                if (periodIndexInChild == -1) {
                    return -1;
                } else {
                    return firstWindowInChild[childIndex] + periodIndexInChild;
                }
            }
        }


    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // The child is found by searching the period offsets; the local index is periodIndex minus
        // that child's period offset.
        int childIndex = Constants5.binarySearchFloor(firstWindowInChild, periodIndex + 1, false, false);
        int childPeriodOffset = firstPeriodInChild[childIndex];
        int childWindowOffset = firstWindowInChild[childIndex];
        timelines[childIndex].getPeriod(periodIndex - childWindowOffset, period, setIds);
        // The child fills windowIndex in its own numbering, so the child's window offset converts
        // it to the global index.
        period.windowIndex += childPeriodOffset;

        if (!setIds) {
            return period;
        } else {
            Object childUid = uids[childIndex];
            Object periodUid = period.uid;
            // With setIds the child must have set period.uid, or requireNonNull throws; it is then
            // wrapped as Pair(child uid, child period uid), the form getIndexOfPeriod accepts.
            Objects.requireNonNull(periodUid);
            period.uid = Pair.create(childUid, periodUid);
            return period;
        }

    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {

        // Produces the same Pair form as getPeriod with setIds, without filling a period object.
        int childIndex = Constants5.binarySearchFloor(firstWindowInChild, periodIndex + 1, false, false);
        int childOffset = firstWindowInChild[childIndex];
        Object childPeriodUid = timelines[childIndex].getUidOfPeriod(periodIndex - childOffset);
        return Pair.create(uids[childIndex], childPeriodUid);
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long positionProjection) {

        // The child is found through the window offsets; the child fills window with local
        // indices, which are shifted below.
        int childIndex = Constants5.binarySearchFloor(firstPeriodInChild, windowIndex + 1, false, false);
        int childPeriodOffset = firstPeriodInChild[childIndex];
        int childWindowOffset = firstWindowInChild[childIndex];
        timelines[childIndex].getWindow(windowIndex - childPeriodOffset, window, positionProjection);
        Object childUid = uids[childIndex];

        // A non-default manifest is paired with the child uid, while the default one is replaced
        // by the child uid alone.
        window.manifest = !TimelineWindow.DEFAULT_TAG.equals(window.manifest)

                ? Pair.create(childUid, window.manifest)
                : childUid;
        // The window's period range is in child-local period numbering, so both ends shift by the
        // child's period offset.
        window.firstPeriodIndex += childWindowOffset;
        window.lastPeriodIndex += childWindowOffset;

        return window;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {

        // With no children in the shuffle order there is no first window.
        if (childCount == 0) {
            return -1;
        } else {
            // Unshuffled, the search starts at child 0; shuffled, it starts at the first entry of
            // the shuffle order.
            int childIndex = 0;
            if (shuffleModeEnabled) {
                int[] arr = shuffleOrder.indices;
                if (arr.length > 0) {
                    childIndex = arr[0];
                } else {
                    childIndex = -1;

                }
            }

            // Empty children are skipped, and -1 is returned if every remaining child is empty.
            // The chosen child's own first window is then moved into global numbering.
            while (timelines[childIndex].isEmpty()) {

                childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
                if (childIndex == -1) {
                    return -1;

                }

            }
            return timelines[childIndex].getFirstWindowIndex(shuffleModeEnabled) + firstPeriodInChild[childIndex];
        }
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {


        if (childCount == 0) {
            return -1;
        } else {
            // Mirrors getFirstWindowIndex: it starts at the last child, or the last shuffled
            // entry, and walks backwards past empty children.
            int finalIndex = 0;
            if (shuffleModeEnabled) {
                int[] shuffled = shuffleOrder.indices;
                int length = shuffled.length;
                if (length > 0) {
                    finalIndex = shuffled[length - 1];
                } else {
                    finalIndex = -1;
                }
            } else {
                finalIndex = childCount - 1;
            }

            while (timelines[finalIndex].isEmpty()) {

                finalIndex = getPreviousChildIndex(finalIndex, shuffleModeEnabled);
                if (finalIndex == -1) {
                    return -1;
                }
            }

            return timelines[finalIndex].getLastWindowIndex(shuffleModeEnabled) + firstPeriodInChild[finalIndex];
        }

    }


    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {

        // Repeat mode 2 is handled at this level. The child receives 0 in its place, and wrapping
        // back to the first window happens only after the last non-empty child.
        int repeatAll = 2;

        int childIndex = Constants5.binarySearchFloor(firstPeriodInChild, windowIndex + 1, false, false);
        int childOffset = firstPeriodInChild[childIndex];
        int nextInChild = timelines[childIndex].getNextWindowIndex(windowIndex - childOffset, repeatMode != repeatAll ? repeatMode : 0, shuffleModeEnabled);
        if (nextInChild != -1) {
            return childOffset + nextInChild;
        } else {
            // Advances past empty children; the loop body is empty because the header does all the
            // work.
            for (childIndex = getNextChildIndex(childIndex, shuffleModeEnabled); childIndex != -1 && timelines[childIndex].
                    isEmpty(); childIndex = getNextChildIndex(childIndex, shuffleModeEnabled)) {

            }

            if (childIndex != -1) {
                int nextOffset = firstPeriodInChild[childIndex];

                return nextOffset + timelines[childIndex].getFirstWindowIndex(shuffleModeEnabled);
            } else {
                // When no later non-empty child exists, mode 2 wraps to the overall first window;
                // any other mode means there is no next window.
                return repeatMode == repeatAll ? getFirstWindowIndex(shuffleModeEnabled) : -1;
            }
        }


    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {

        int childIndex = Constants5.binarySearchFloor(firstPeriodInChild, windowIndex + 1, false, false);
        int childOffset = firstPeriodInChild[childIndex];
        // Same scheme as getNextWindowIndex in reverse: the child gets 0 in place of mode 2, and
        // wrapping goes to the overall last window.
        int previousInChild = timelines[childIndex].getPreviousWindowIndex(windowIndex - childOffset, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);

        if (previousInChild != -1) {
            return childOffset + previousInChild;
        } else {
            childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
            while (childIndex != -1 && timelines[childIndex].isEmpty()) {
                childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);

            }

            return childIndex != -1 ? firstPeriodInChild[childIndex] + timelines[childIndex].
                    getLastWindowIndex(shuffleModeEnabled) : repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
        }


    }

    @Override
    public final TimelinePeriod getPeriodPositionByUid(Object uid, TimelinePeriod period) {

        // Unlike getIndexOfPeriod, this has no -1 path: the uid must be a Pair whose first element
        // is a known child uid.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;

        Integer childIndexValue = (Integer) childIndexByUid.get(childUid);

        int childIndex = childIndexValue == null ? -1 : childIndexValue;
        int childOffset = firstPeriodInChild[childIndex];


        timelines[childIndex].getPeriodPositionByUid(childPeriodUid, period);
        // The child's windowIndex is shifted by the child's window offset, and the composite uid
        // is stored back exactly as passed in.
        period.windowIndex += childOffset;
        period.uid = uid;

        return period;

    }

    @Override
    public final int getWindowCount() {
        return this.totalWindowCount;

    }

    @Override
    public final int getPeriodCount() {
        return this.totalPeriodCount;

    }

    /**
     * Example with shuffle indices {2, 0, 1} and indexInShuffled {1, 2, 0}: after child 0 comes
     * position 2, which is child 1; after child 1 comes position 3, which is past the end, so -1.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        int step = 1;

        int nextIndex = -1;
        if (shuffleModeEnabled) {
            ShuffledIndices order = shuffleOrder;
            int shuffledPosition = order.indexInShuffled[childIndex] + 1;
            int[] arr = order.indices;
            if (shuffledPosition < arr.length) {
                nextIndex = arr[shuffledPosition];
            }

            return nextIndex;
        } else {
            // Unshuffled, the next child is childIndex + 1 up to childCount - 1, and -1 after
            // that.
            return childIndex < childCount - step ? childIndex + 1 : -1;
        }
    }

    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        int step = 1;
        if (shuffleModeEnabled) {
            ShuffledIndices order = shuffleOrder;
            // indexInShuffled gives the child's position in the shuffle order. Stepping back one
            // position and reading indices gives the previous child, or -1 before the first entry.
            childIndex = order.indexInShuffled[childIndex] - step;
            return childIndex >= 0 ? order.indices[childIndex] : -1;
        } else {
            return childIndex > 0 ? -1 + childIndex : -1;
        }
    }
}

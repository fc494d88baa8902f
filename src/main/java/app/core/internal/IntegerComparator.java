/*
 * Singleton Comparator whose compare casts both arguments to Integer, so any argument that is not
 * an Integer throws ClassCastException.
 */
package app.core.internal;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    public static final IntegerComparator INSTANCE = new IntegerComparator();

    @Override
    public final int compare(Object first, Object second) {
        Integer firstValue = (Integer) first;
        Integer secondValue = (Integer) second;
        ChainableComparator chainableComparator = TrackSelector.AUDIO_ORDER;
        return 0;
    }
}

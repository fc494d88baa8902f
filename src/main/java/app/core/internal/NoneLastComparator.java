/*
 * Orders Integer values ascending by subtraction, with -1 handled on its own. A -1 sorts before
 * any other value, and two -1 values compare equal. For example, compare(-1, 5) gives -1,
 * compare(5, -1) gives 1, and compare(3, 7) gives -4.
 */
package app.core.internal;

import java.util.Comparator;

public final class NoneLastComparator implements Comparator {
    public static final NoneLastComparator INSTANCE = new NoneLastComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        ChainableComparator chainableComparator = TrackSelector.AUDIO_ORDER;
        if (num.intValue() == -1) {
            if (num2.intValue() != -1) {
                return -1;
            }
            return 0;
        } else if (num2.intValue() != -1) {
            return num.intValue() - num2.intValue();
        } else {
            return 1;
        }
    }
}

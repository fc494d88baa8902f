/*
 * Orders Size3 objects by ascending aspectRatio using Float.compare, so NaN sorts after every
 * other value and -0.0 sorts before 0.0.
 */
package app.core.internal;

import java.util.Comparator;

public final class FloatComparator implements Comparator {
    public static final FloatComparator INSTANCE = new FloatComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Size3 first = (Size3) obj;
        Size3 second = (Size3) obj2;
        return Float.compare(first.aspectRatio, second.aspectRatio);
    }
}

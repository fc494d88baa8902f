package app.core.internal;

import java.util.Comparator;

public final class FloatComparator implements Comparator {
    public static final FloatComparator INSTANCE = new FloatComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        SizeOption first = (SizeOption) obj;
        SizeOption second = (SizeOption) obj2;
        return Float.compare(first.aspectRatio, second.aspectRatio);
    }
}

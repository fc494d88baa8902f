/*
 * A value list built from a list through ImmutableList.copyOf, with a shared EMPTY instance based
 * on EmptyItemList.EMPTY.
 */
package app.core.internal;

import java.util.List;

public final class ValueList {
    public static final ValueList EMPTY = new ValueList(EmptyItemList.EMPTY);

    public ValueList(List list) {
        ImmutableList.copyOf(list);
    }

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }
}

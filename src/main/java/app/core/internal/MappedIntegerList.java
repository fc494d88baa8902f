/*
 * Read-only List view that converts each Integer in the wrapped list to a RequestKind on access,
 * using RequestKind.DEFAULT when fromInt returns null; its size follows the source list.
 */
package app.core.internal;

import java.util.AbstractList;
import java.util.List;

public final class MappedIntegerList extends AbstractList<RequestKind> {
    public final List source;

    public MappedIntegerList(List list, ConfigMarker marker) {
        source = list;
    }

    @Override
    public final RequestKind get(int i) {
        RequestKind value =
                RequestKind.fromInt((Integer) source.get(i));
        return (value == null) ? RequestKind.DEFAULT : value;
    }

    @Override
    public final int size() {
        return source.size();
    }
}

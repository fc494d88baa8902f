package app.core.internal;

import java.util.AbstractList;
import java.util.List;

public final class MappedIntegerList extends AbstractList<IntValue> {
    public final List source;

    public MappedIntegerList(List list, ConfigMarker marker) {
        source = list;
    }

    @Override
    public final IntValue get(int i) {
        IntValue value =
                IntValue.fromInt((Integer) source.get(i));
        return (value == null) ? IntValue.DEFAULT : value;
    }

    @Override
    public final int size() {
        return source.size();
    }
}

/*
 * Stores a begin and an end time and converts them to and from a map keyed by 0 and 1; both stay
 * -1 when the serialized state yields no map.
 */
package app.core.internal;

import java.util.HashMap;

public final class RangeRecord extends SerializableMap {

    public long beginMillis = -1;
    public long endMillis = -1;

    public RangeRecord(String serializedState) {
        HashMap tempMap = deserialize(serializedState);
        if (tempMap != null) {
            beginMillis = (long) tempMap.get(0);
            endMillis = (long) tempMap.get(1);
        }
    }

    @Override
    public final HashMap createMap() {
        HashMap map = new HashMap<>();
        map.put(0, beginMillis);
        map.put(1, endMillis);
        return map;
    }
}

// Stand-in for the Pangle/CSJ ad SDK: the builder of a ValueSet (the indexed arguments of a bridge call), under the
// name the code uses; StateListener is the empty set.
package proto.values.set.builder.core.impl;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public final class BinderToInterfaceConverter {
    public static final ValueSet StateListener = create().build();

    public final Map<Integer, Object> map = new HashMap<>();
    /** The same values, under the name the download bridges use. */
    public final Map<Integer, Object> valueMap = map;

    public static BinderToInterfaceConverter create() {
        return new BinderToInterfaceConverter();
    }

    /** A new, empty builder (the download bridges' name for create()). */
    public static BinderToInterfaceConverter StateListener() {
        return create();
    }

    public BinderToInterfaceConverter putLong(int key, long value) {
        map.put(key, value);
        return this;
    }

    public BinderToInterfaceConverter putInt(int key, int value) {
        map.put(key, value);
        return this;
    }

    public BinderToInterfaceConverter putBoolean(int key, boolean value) {
        map.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new Values(new HashMap<>(map));
    }

    static final class Values implements ValueSet {
        private final Map<Integer, Object> values;

        Values(Map<Integer, Object> values) {
            this.values = values;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = values.get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public int intValue(int key) {
            Object value = values.get(key);
            return value instanceof Integer ? (Integer) value : 0;
        }

        @Override
        public long longValue(int key) {
            Object value = values.get(key);
            return value instanceof Long ? (Long) value : 0L;
        }

        @Override
        public float floatValue(int key) {
            Object value = values.get(key);
            return value instanceof Float ? (Float) value : 0f;
        }

        @Override
        public boolean booleanValue(int key) {
            Object value = values.get(key);
            return value instanceof Boolean && (Boolean) value;
        }
    }
}

// Replacement for protobuf-lite's MapFieldLite, renamed into this package by the app's build: a message's map field, mutable until the message is made immutable.
package app.core.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableMapField extends LinkedHashMap {
    public boolean mutable = true;

    public MutableMapField(Map map) {
        super(map);
    }

    public MutableMapField copy() {
        return new MutableMapField(this);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}

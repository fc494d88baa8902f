// Replacement for protobuf-lite's Internal.ProtobufList, renamed into this package by the app's build: a repeated field that can be frozen (ItemList is the same list under another name).
package app.core.internal;

import java.util.List;

public interface ModifiableList extends List {
    boolean isModifiable();

    void makeImmutable();

    ModifiableList mutableCopyWithCapacity(int capacity);
}

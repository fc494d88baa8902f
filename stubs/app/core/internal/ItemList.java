// Replacement for protobuf-lite's Internal.ProtobufList, renamed into this package by the app's build: a list field of a message that can be frozen.
package app.core.internal;

import java.util.List;

public interface ItemList extends ModifiableList {
    boolean isModifiable();

    void makeImmutable();

    ItemList mutableCopyWithCapacity(int capacity);
}

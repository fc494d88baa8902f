// Replacement for protobuf-lite's LazyStringArrayList, renamed into this package by the app's build: the modifiable
// list of strings a message's repeated string field holds (ListFieldCopier makes it), with its read-only view.
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public final class LazyStringList extends ArrayList implements TypedList {
    public LazyStringList(int capacity) {
        super(capacity);
    }

    @Override
    public List asUnmodifiable() {
        return new UnmodifiableStringList(this);
    }
}

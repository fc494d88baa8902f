// Replacement for protobuf-lite's LazyStringList interface, renamed into this package by the app's build: a list of
// strings a message field keeps, with a read-only view of itself.
package app.core.internal;

import java.util.List;

public interface TypedList extends List {
    /** A read-only view of this list. */
    List asUnmodifiable();
}

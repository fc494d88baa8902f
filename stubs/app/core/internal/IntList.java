// Replacement for protobuf-lite's Internal.IntList, renamed into this package by the app's build: a repeated int field.
package app.core.internal;

public interface IntList extends ItemList {
}

// Replacement for protobuf-lite's PrimitiveNonBoxingCollection, renamed into this package by the app's build: marks lists that hold unboxed primitives.
package app.core.internal;

public interface Marker26 {
}

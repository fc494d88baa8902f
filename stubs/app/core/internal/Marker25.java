// Replacement for protobuf-lite's Parser, renamed into this package by the app's build: the parser a message hands out (callers only keep it).
package app.core.internal;

public interface Marker25 {
}

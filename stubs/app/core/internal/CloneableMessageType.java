// Replacement for protobuf-lite's MessageLite.Builder, renamed into this package by the app's build: the type of a message's builder.
package app.core.internal;

public interface CloneableMessageType extends Cloneable {
}

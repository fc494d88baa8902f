package app.core.internal;

// The name a dozen generated messages give their superclass: the repo's protobuf-lite GeneratedMessage.
public abstract class LiteMessage extends GeneratedMessage {
}

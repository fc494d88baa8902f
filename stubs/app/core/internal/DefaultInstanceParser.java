// Replacement for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser, renamed into this package by the app's build: the parser of one message type, kept with its default instance.
package app.core.internal;

public final class DefaultInstanceParser implements Marker25 {
    public final GeneratedMessage defaultInstance;

    public DefaultInstanceParser(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

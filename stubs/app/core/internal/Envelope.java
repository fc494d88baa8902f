// Replacement for protobuf-lite's ArrayDecoders.Registers, renamed into this package by the app's build: the state a byte-array parse carries, here the extension registry it parses with.
package app.core.internal;

public final class Envelope {
    public final ExtensionRegistry extensionRegistry;

    public Envelope(ExtensionRegistry extensionRegistry) {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        this.extensionRegistry = extensionRegistry;
    }
}

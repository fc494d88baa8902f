// Replacement for protobuf-lite's ExtensionRegistryLite, renamed into this package by the app's build: the messages here declare no extensions, so the one registry is the empty one.
package app.core.internal;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    /** The extensions by (containing message, field number) key (IdentityKey): none is declared. */
    public final java.util.Map extensions = java.util.Collections.emptyMap();

    private ExtensionRegistry() {
    }
}

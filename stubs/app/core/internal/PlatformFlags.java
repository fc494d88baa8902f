// Replacement for protobuf-lite's Android platform check, renamed into this package by the app's build: VALUE is the assumed-platform flag (0: nothing assumed, the runtime probes the platform itself).
package app.core.internal;

public final class PlatformFlags {
    public static final int VALUE = 0;

    private PlatformFlags() {
    }
}

// Replacement for the floating-window library's window registry (not on Maven Central): the shown windows by key.
package app.ads.overlay;

import java.util.concurrent.ConcurrentHashMap;

public final class OverlayRegistry {
    public static final OverlayRegistry INSTANCE = new OverlayRegistry();
    public static final ConcurrentHashMap<String, OverlayWindow> windows = new ConcurrentHashMap<>();

    private OverlayRegistry() {
    }

    /** The registry key of a window: its own key, or the default key when it has none. */
    public String resolveKey(String key) {
        return key == null ? "default" : key;
    }
}

package app.core.internal;

// The shared object CoreModule's provider hands to the signal task factories; the ad loaders switch it on for an
// enabled request (setEnabled) and set the request mode (setMode).
public final class DefaultSet {
    public boolean enabled;
    public int mode;

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final synchronized void setMode(int mode) {
        this.mode = mode;
    }
}

// Stand-in for the ad SDK's optional dynamic server-side-verification settings, which the first commit lacks: it
// holds no verification pair (userSettings stays null, so readers take their empty path).
package app.core.internal;

public final class AdSettings {
    public Cancellation userSettings;
}

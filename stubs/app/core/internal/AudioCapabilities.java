// Stand-in for the ad SDK's video engine audio capabilities, which the first commit lacks: one default value, it names no capability.
package app.core.internal;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities();

    private AudioCapabilities() {
    }
}

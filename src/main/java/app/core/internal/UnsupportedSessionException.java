// Stand-in for the ad video engine's (renamed ExoPlayer) unsupported-DRM error, which the first commit lacks: the engine plays no protected content, so a DRM format's session fails with it.
package app.core.internal;

public final class UnsupportedSessionException extends Exception {
}

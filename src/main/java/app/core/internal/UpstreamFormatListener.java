// Stand-in for the ad video engine's (renamed ExoPlayer) sample-queue upstream-format listener, which the first commit lacks: the progressive media period (OwnerState) is the one listener; nothing is called through this type.
package app.core.internal;

public interface UpstreamFormatListener {
}

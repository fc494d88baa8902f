// Stand-in for the ad video engine's (renamed ExoPlayer) loader callback that LoadTask reports to, which the first commit lacks: the progressive media period (OwnerState) is the one callback; nothing is called through this type.
package app.core.internal;

public interface LoadCallback3 {
}

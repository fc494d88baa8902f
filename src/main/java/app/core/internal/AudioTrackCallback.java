// Stand-in for the ad video engine's audio-track position listener (ExoPlayer's AudioTrackPositionTracker.Listener;
// ProviderHolder2 implements it for the audio sink), which the first commit lacks: no call of it is left in the code.
package app.core.internal;

public interface AudioTrackCallback {
}

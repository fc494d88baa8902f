// Stand-in for the ad video engine's audio processing chain (what an AudioTrackConfig is made with), which the first
// commit lacks: it processes nothing.
package app.core.internal;

public final class AudioSinkFactory {
}

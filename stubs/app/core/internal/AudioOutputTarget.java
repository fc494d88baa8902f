// Replacement for ExoPlayer's AudioSink interface, renamed into this package by the app's build: the audio output the
// engine's renderers hand their samples to (its one implementation here is the AudioTrackTarget stand-in); the
// callers (AudioTrackRoutingHelper) call no member of it.
package app.core.internal;

public interface AudioOutputTarget {
}

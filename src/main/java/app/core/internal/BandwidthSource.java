// Stand-in for the ad video engine's bandwidth meter (what an adaptive track selection, ListenerNotifier, estimates the bitrate from), which the first commit lacks: no member is called.
package app.core.internal;

public interface BandwidthSource {
}

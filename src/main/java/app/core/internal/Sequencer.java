package app.core.internal;

// Turns a requested playback time into the stream time a seeking search looks for; streams here use the time itself.
public class Sequencer {
    public long toTargetTime(long timeUs) {
        return timeUs;
    }
}

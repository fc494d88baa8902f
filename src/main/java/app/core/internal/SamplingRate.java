package app.core.internal;

/** What the sensor recorder listens for: nothing, or a shake of the device. */
public enum SamplingRate {
    NORMAL,
    GAME
}

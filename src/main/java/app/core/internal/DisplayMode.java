package app.core.internal;

/** The state of the sensor recorder, stored by name in its settings. */
public enum DisplayMode {
    OFF,
    ACTIVE,
    PAUSED,
    IDLE
}

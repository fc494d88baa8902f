package app.callbacks;

/** Whether an adapter reported itself ready when the SDK's initialization status is read. */
public enum Mode {
    ON,
    OFF
}

package app.core.internal;

/** The kind of device the UI mode tells: a normal handset, a television, or unknown. */
public enum DeviceType {
    NORMAL("normal"),
    TELEVISION("television"),
    UNKNOWN("unknown");

    public final String label;

    DeviceType(String label) {
        this.label = label;
    }
}

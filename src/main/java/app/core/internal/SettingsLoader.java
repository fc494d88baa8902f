package app.core.internal;

/** The Listener4 the SDK's AppContainer creates and holds for the process (its listener4 / listeners field). */
public final class SettingsLoader implements Listener4 {
}

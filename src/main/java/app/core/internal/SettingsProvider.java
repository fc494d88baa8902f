package app.core.internal;

public final class SettingsProvider implements Provider5 {
    public final LaunchConfig config;

    public SettingsProvider(LaunchConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return this.config.callback;
    }
}

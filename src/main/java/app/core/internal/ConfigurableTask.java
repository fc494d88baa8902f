package app.core.internal;

public final class ConfigurableTask extends KeyBuilder
        implements ComponentSupplier {

    public ConfigurableTask() {
        super(SettingsMessage6.getDefaultInstance());
    }
}

package app.core.internal;

/** Provider of a component's ConfigSnapshot module instance (the listener sets of one request): hands out the module itself. */
public final class UsageProvider implements Provider5 {
    public final ConfigSnapshot usage;

    public UsageProvider(ConfigSnapshot usage) {
        this.usage = usage;
    }

    @Override
    public final Object get() {
        return this.usage;
    }
}

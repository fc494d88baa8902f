package app.core.internal;

public final class SettingsSupplier implements Provider5 {
    public final KeyIndex source;

    public SettingsSupplier(KeyIndex source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.key.value;
    }
}

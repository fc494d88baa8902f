package app.core.internal;

public final class FutureValueProvider implements Factory {
    public final ConfigSnapshot source;

    @Override
    public final Object get() {
        return this.source.tokens;
    }

    public FutureValueProvider(ConfigSnapshot configSnapshot) {
        this.source = configSnapshot;
    }
}

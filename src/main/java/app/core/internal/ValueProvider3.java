package app.core.internal;

// Provides the ResultB that a ConfigHolder12 module was built with.
public final class ValueProvider3 implements Provider5 {
    public final ConfigHolder12 context;

    public ValueProvider3(ConfigHolder12 context) {
        this.context = context;
    }

    public final ResultB getState() {
        return this.context.config;
    }

    @Override
    public final Object get() {
        return getState();
    }
}

/*
 * Provider5 that reads the snapshot's ports on each get call, so it returns the field's value at
 * call time.
 */
package app.core.internal;

public final class ProviderWrapper implements Provider5 {
    public final ConfigSnapshot source;

    @Override
    public final Object get() {
        return this.source.ports;
    }

    public ProviderWrapper(ConfigSnapshot configSnapshot) {
        this.source = configSnapshot;
    }
}

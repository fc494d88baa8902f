/*
 * Exposes a ConfigSnapshot's schemes through DependencyProvider, reading the field again on every
 * get call.
 */
package app.core.internal;

public final class StateSupplier implements DependencyProvider {
    public final ConfigSnapshot holder;

    public StateSupplier(ConfigSnapshot configSnapshot) {
        this.holder = configSnapshot;
    }

    @Override
    public final Object get() {
        return this.holder.schemes;
    }
}

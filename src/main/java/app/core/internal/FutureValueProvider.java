/*
 * Provider that returns the tokens field of a ConfigSnapshot, read afresh on each get call.
 */
package app.core.internal;

public final class FutureValueProvider implements Provider5 {
    public final ConfigSnapshot source;

    @Override
    public final Object get() {
        return this.source.tokens;
    }

    public FutureValueProvider(ConfigSnapshot configSnapshot) {
        this.source = configSnapshot;
    }
}

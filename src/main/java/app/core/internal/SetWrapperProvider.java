/*
 * Provider that wraps the current result of its source, which must be a SetUnion, in a new
 * LockedPairSet on each get call.
 */
package app.core.internal;

public final class SetWrapperProvider implements Provider5 {
    public final Provider5 source;

    public SetWrapperProvider(Provider5 provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        return new LockedPairSet(((SetUnion) this.source).get());
    }
}

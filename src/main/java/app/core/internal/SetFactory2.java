/*
 * Provider that, on each get() call, wraps the set returned by a SetUnion provider in a new
 * ValueSet2.
 */
package app.core.internal;

import java.util.Set;

public final class SetFactory2 implements DependencyProvider {
    public final Provider5 provider;

    public SetFactory2(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The stored provider must be a SetUnion, otherwise this cast throws ClassCastException.
        SetUnion setUnion = (SetUnion) provider;
        Set<?> contributions = setUnion.get();

        return new ValueSet2(contributions);
    }
}

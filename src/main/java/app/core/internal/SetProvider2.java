/*
 * Provides a new SetWrapper around the set read from its provider, which must be a SetUnion or the
 * cast fails.
 */
package app.core.internal;

import java.util.Set;

public final class SetProvider2 implements DependencyProvider {

    public final Provider5 provider;

    public SetProvider2(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set values = ((SetUnion) this.provider).get();

        return new SetWrapper(values);
    }
}

/*
 * Provider that reads the current set from its inner provider, which must be a SetUnion, and wraps
 * it in a new EventDispatcher on each get() call.
 */
package app.core.internal;

import java.util.Set;

public final class SetWrapperFactory implements Provider5 {
    public final Provider5 provider;

    @Override
    public final Object get() {
        SetUnion setUnion = (SetUnion) this.provider;
        Set set = setUnion.get();
        return new EventDispatcher(set);
    }

    public SetWrapperFactory(Provider5 provider2) {
        this.provider = provider2;
    }
}

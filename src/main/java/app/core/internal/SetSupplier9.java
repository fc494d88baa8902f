/*
 * Provider that gets a set from the wrapped provider, cast to SetUnion, and returns it wrapped in
 * a new Tokens.
 */
package app.core.internal;

import java.util.Set;

public final class SetSupplier9 implements Provider5 {
    public final Provider5 provider;

    public SetSupplier9(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = ((SetUnion) provider).get();
        return new Tokens(set);
    }
}

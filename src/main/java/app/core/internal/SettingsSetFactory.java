/*
 * Provider that, on each get, reads a set from its provider, which must be a SetUnion, and wraps
 * it in a new Settings5.
 */
package app.core.internal;

import java.util.Set;

public final class SettingsSetFactory implements Provider5 {

    public final Provider5 provider;

    public SettingsSetFactory(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = ((SetUnion) this.provider).get();
        return new Settings5(set);
    }
}

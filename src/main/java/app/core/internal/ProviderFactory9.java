/*
 * Provider that wraps the ComponentFactory from its inner provider in a new ConfigHolder5 on each
 * get() call.
 */
package app.core.internal;

public final class ProviderFactory9 implements Provider5 {
    public final Provider5 provider;

    @Override
    public final Object get() {
        return new ConfigHolder5((ComponentFactory) this.provider.get());
    }

    public ProviderFactory9(Provider5 provider2) {
        this.provider = provider2;
    }
}

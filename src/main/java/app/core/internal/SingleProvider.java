/*
 * Provider that builds a new SignalStore on each get from the ClickUrlRewriter the wrapped
 * provider supplies.
 */
package app.core.internal;

public final class SingleProvider implements DependencyProvider {

    public final Provider5 provider;

    public SingleProvider(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SignalStore((ClickUrlRewriter) provider.get());
    }
}

// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it keeps its providers and hands out nothing (no reader takes its product).
package app.core.internal;

public final class ServiceSupplierA implements DependencyProvider {
    public final CacheConfigHolder configHolder;

    public ServiceSupplierA(CacheConfigHolder configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        return null;
    }
}

package app.core.internal;

import app.util.TimeSource;

public final class ServiceProvider2 implements DependencyProvider {
    public final ValueSupplier7 delegate;

    public ServiceProvider2(ValueSupplier7 supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        TimeSource timeSource = (TimeSource) this.delegate.get();
        return new ConfigHolder6(timeSource);
    }
}

/*
 * Provider that, on each get(), takes a TimeSource from its delegate and wraps it in a new
 * ConfigHolder6; a delegate that yields another type fails the cast.
 */
package app.core.internal;

import app.util.TimeSource;

public final class ServiceProvider2 implements DependencyProvider {
    public final Provider5 delegate;

    public ServiceProvider2(Provider5 supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        TimeSource timeSource = (TimeSource) this.delegate.get();
        return new ConfigHolder6(timeSource);
    }
}

/*
 * Each get() builds a new StateMachine from the TimeSource that provider returns.
 */
package app.core.internal;

import app.util.TimeSource;

public final class ServiceProvider7 implements DependencyProvider {
    public final Provider5 provider;


    public ServiceProvider7(Provider5 c) {
        provider = c;
    }

    @Override
    public final Object get() {
        return new StateMachine((TimeSource) provider.get());
    }
}

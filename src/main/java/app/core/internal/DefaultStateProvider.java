/*
 * Provider that returns a new CacheHolder on every get call.
 */
package app.core.internal;

public final class DefaultStateProvider implements DependencyProvider {
    @Override
    public final Object get() {
        return new CacheHolder();
    }
}

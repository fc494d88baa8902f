/*
 * Supplies a new EmptyHolder on each get; the constructor's argument is not stored.
 */
package app.core.internal;

public final class ValueFactoryImpl implements DependencyProvider {
    @Override
    public final Object get() {
        return new EmptyHolder();
    }

    public ValueFactoryImpl(CacheConfigHolder optResults) {
    }
}

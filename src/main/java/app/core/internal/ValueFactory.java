/*
 * A provider that creates a new PlaceholderHolder on each get call and keeps no state.
 */
package app.core.internal;

public final class ValueFactory implements DependencyProvider {

    public ValueFactory(CacheConfigHolder module) {
    }

    @Override
    public final Object get() {
        return new PlaceholderHolder();
    }
}

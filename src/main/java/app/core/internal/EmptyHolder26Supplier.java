/*
 * Supplies a new EmptyHolder26 on every get call; nothing is cached.
 */
package app.core.internal;

public final class EmptyHolder26Supplier implements DependencyProvider {
    @Override
    public final Object get() {
        return new EmptyHolder26();
    }
}

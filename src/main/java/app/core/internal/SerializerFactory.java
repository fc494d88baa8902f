/*
 * A provider that returns a new EmptyHolder15 on every get call.
 */
package app.core.internal;

public final class SerializerFactory implements DependencyProvider {

    @Override
    public final Object get() {
        return new EmptyHolder15();
    }
}

/*
 * Provider returning a fresh EmptyHolder on each get call.
 */
package app.core.internal;

public final class ObjectFactory implements Provider5 {
    @Override
    public final Object get() {
        return new EmptyHolder();
    }
}

/*
 * A provider that returns the Singleton4 instance and checks it with Preconditions.checkNotNull
 * before returning it.
 */
package app.core.internal;

public final class InstanceSupplier implements Provider5 {
    @Override
    public final Object get() {
        Singleton4 singletonInstance = Singleton4.INSTANCE;
        Preconditions.checkNotNull(singletonInstance);
        return singletonInstance;
    }
}

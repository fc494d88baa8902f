package app.core.internal;

public final class InstanceSupplier implements Provider5 {
    @Override
    public final Object get() {
        Singleton singletonInstance = Singleton.INSTANCE;
        Preconditions.checkNotNull(singletonInstance);
        return singletonInstance;
    }
}

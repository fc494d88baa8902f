package app.core.internal;

public final class InstanceSupplier implements Provider5 {
    @Override
    public final Object get() {
        Singleton3 singletonInstance = Singleton3.INSTANCE;
        Preconditions.checkNotNull(singletonInstance);
        return singletonInstance;
    }
}

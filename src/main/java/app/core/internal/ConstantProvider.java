package app.core.internal;

public final class ConstantProvider implements DependencyProvider {
    @Override
    public final Object get() {
        Singleton3 instance = Singleton3.INSTANCE;
        Preconditions.checkNotNull(instance);
        return instance;
    }
}
